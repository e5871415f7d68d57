/*
 * Runs a six-dot password screen. When no password is stored under "myPassword", it is in set
 * mode: the first full entry is held in temporaryPassword and the second must match it before it
 * is saved. Once a password exists, each full entry is compared with the stored value. A match
 * hides the keyboard and opens PrivateAlbumMangeActivity. A mismatch sets the dots' background
 * level to 2 and starts a shake animation. Code outside the class reaches the private steps
 * through the static helpers callInputComplete, resetLevel and getPwdLength.
 */
package flc.ast.activity;

import anim.ActivityAnimatorListener;

import callback.PasswordTextWatcher;

import listener.SecretProtectionListener;

import transform.HiddenPasswordTransformation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPasswordBinding;
import flc.ast.dialog.SecretProtectionDialog;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;

/**
 * 密码输入界面
 */
public class PasswordActivity extends BaseAc<ActivityPasswordBinding> implements SecretProtectionListener {

    /**
     * 临时密码
     */
    private String temporaryPassword;
    /**
     * 动画
     */
    private ObjectAnimator mAnimator;

    /**
     * One value sets the input length filter, the number of dots created in init and the value
     * getPwdLength returns, so changing it changes all three.
     */
    private static int PWD_LENGTH = 6;

    private SecretProtectionDialog mSecretProtectionDialog;


    public static void goTo(Context context) {
        context.startActivity(new Intent(context, PasswordActivity.class));
    }

    /**
     * The real input is a hidden EditText with no cursor and masked characters; the visible dots
     * are image views added to clPassword, one per allowed character.
     */
    private void init() {
        KeyboardUtils.showSoftInput(mDataBinding.etPassword);
        mDataBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        mDataBinding.etPassword.setCursorVisible(false);
        mDataBinding.etPassword.setTransformationMethod(new HiddenPasswordTransformation());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<Integer> idList = new ArrayList<>();
        for (int i = 0; i < PWD_LENGTH; i++) {
            AppCompatImageView iv = new AppCompatImageView(mContext);
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.bg_password_dot);
            int id = View.generateViewId();
            iv.setId(id);
            idList.add(id);
            mDataBinding.clPassword.addView(iv);
        }

        // setReferencedIds takes an int[], so the collected ids are copied out of the list; the
        // watcher keeps the same list, so the dots are addressed in the same order.
        int[] dotIds = new int[idList.size()];
        for (int i = 0; i < idList.size(); i++) {
            dotIds[i] = idList.get(i);
        }

        mDataBinding.flowPassword.setReferencedIds(dotIds);
        mDataBinding.etPassword.addTextChangedListener(new PasswordTextWatcher(this,idList));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        init();
        // The dialog is built before the unset check because set mode opens it at once with
        // showSetSecurity.
        mSecretProtectionDialog=new SecretProtectionDialog(mContext,this);
        // In set mode the hint asks for a new password, and the security and email rows are hidden
        // since there is nothing to protect yet.
        if (isPasswordUnset()) {//没有设置密码
            //开启安全保护
            mSecretProtectionDialog.showSetSecurity();
            mDataBinding.tvPasswordHint.setText(R.string.app_pwd_set);
            mDataBinding.llSecurity.setVisibility(View.GONE);
            mDataBinding.llBindEmail.setVisibility(View.GONE);
        }
        mDataBinding.llSecurity.setOnClickListener(this);
        mDataBinding.llBindEmail.setOnClickListener(this);
        // The row shakes with offsets shrinking from 25 to 5 pixels, alternating sides and ending
        // at 0, over 500 ms.
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.clPassword, "translationX", 0f, 25f, -25f, 20f, -20f, 15f, -15f, 10f, -10f, 5f, -5f, 0f);
        mAnimator.setDuration(500);
        mAnimator.addListener(new ActivityAnimatorListener(this,1));
    }

    @Override
    public void onClickCallback(View view) {
        // Both rows open the same dialog.
        switch (view.getId()) {
            case R.id.llSecurity://绑定安全问题
            case R.id.llBindEmail://绑定邮箱
                mSecretProtectionDialog.show();
            default:
                break;
        }
    }


    /**
     * 输入完成
     */
    private void inputComplete() {
        String pwd = mDataBinding.etPassword.getText().toString().trim();
        // Set mode takes two steps. For example, "123456" then "123456" saves the password.
        // "123456" then "654321" shows the mismatch toast and nulls temporaryPassword, so the next
        // entry starts over as a first entry.
        if (isPasswordUnset()) {
            //没有设置密码
            if (TextUtils.isEmpty(temporaryPassword)) {
                temporaryPassword = pwd;
                mDataBinding.tvPasswordHint.setText(R.string.app_pwd_again);
            } else {
                if (pwd.equals(temporaryPassword)) {
                    //成功
                    startEncryptionActivity();
                    // This still runs after startEncryptionActivity, because finish() only
                    // schedules the close; the password is stored before this method returns.
                    SPUtils.getInstance("").put("myPassword", pwd);
                } else {
                    ToastUtils.showShort(getString(R.string.app_pwd_mismatch));
                    //失败
                    mDataBinding.tvPasswordHint.setText(R.string.app_pwd_set);
                    temporaryPassword = null;
                }
            }
            // The field is cleared after every set-mode step so the next entry starts empty;
            // verify mode does not clear it here.
            mDataBinding.etPassword.setText("");
            return;
        }
        //已经设置了密码
        if (pwd.equals(SPUtils.getInstance("").getString("myPassword"))) {//输入的密码 和 设置的密码一致
            //跳转到私密相册管理页面
            startEncryptionActivity();
            return;
        }
        // Reached only when a password is stored and the entry differs from it.
        wrongPassword();
    }

    /**
     * 是否还需要设置密码（尚未保存过密码时返回 true）
     */
    private boolean isPasswordUnset() {
        return TextUtils.isEmpty(SPUtils.getInstance("").getString("myPassword"));
    }

    /**
     * 设置密码框背景的 level
     *
     * @param lev 级别
     */
    private void setLevel(int lev) {
        // Every child that is an image view is a dot; the same level goes to each dot's background
        // drawable. wrongPassword uses 2 and resetLevel uses 0.
        int count = mDataBinding.clPassword.getChildCount();
        for (int i = 0; i < count; i++) {
            View dot = mDataBinding.clPassword.getChildAt(i);
            if (dot instanceof AppCompatImageView) {
                dot.getBackground().setLevel(lev);
            }
        }
    }

    /**
     * 隐藏键盘，进入私密相册管理页面
     */
    private void startEncryptionActivity() {
        // Hiding the keyboard needs a focused view's window token. If nothing has focus, a
        // zero-size EditText tagged "keyboardTagView" is added to the decor view once, then reused
        // by tag and focused to supply one.
        Window window = getWindow();
        if (null != window) {
            View focusedView = window.getCurrentFocus();
            if (null == focusedView) {
                ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
                //需要tag打上，以保证找children一定有
                View rubbishView = decorViewGroup.findViewWithTag("keyboardTagView");
                if (null == rubbishView) {
                    rubbishView = new EditText(window.getContext());
                    rubbishView.setTag("keyboardTagView");
                    decorViewGroup.addView(rubbishView, 0, 0);
                }
                rubbishView.requestFocus();
                focusedView = rubbishView;
            }

            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(
                    INPUT_METHOD_SERVICE);

            if (null != imm) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }

        //跳转到私密相册管理页面
        startActivity(PrivateAlbumMangeActivity.class);
        // The activity finishes after starting the album page, so going back does not return to
        // password entry.
        finish();
    }

    /**
     * 密码错误
     */
    private void wrongPassword() {
        setLevel(2);
        mAnimator.start();
    }

    /**
     * These static helpers give code outside the class access to the private input, level and
     * length members.
     */
    public static void callInputComplete(PasswordActivity activity) {
        activity.inputComplete();
    }

    public static void resetLevel(PasswordActivity activity) {
        activity.setLevel(0);
    }

    public static int getPwdLength(){
        return PWD_LENGTH;
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_password;
    }

    @Override
    public void onSetPassword() {
        // Starts a fresh instance of this screen and closes the current one; the new instance
        // checks the stored password again in initView.
        goTo(mContext);
        finish();
    }
}
