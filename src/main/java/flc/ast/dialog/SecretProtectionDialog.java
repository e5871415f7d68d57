/*
 * Security-question dialog that works in two modes, depending on whether an answer is already
 * stored under myAnswer in SPUtils. If no answer is stored, the trimmed input is saved as the
 * answer. If one is stored, an exact match resets myPassword to an empty value. In both cases
 * SecretAnswerTask is posted 100 ms later, with code 0 or 1 respectively. callNotifyPasswordSet is
 * the static entry that notifies the listener and dismisses the dialog. The dismiss listener is a
 * SecretDismissListener bound to this dialog.
 */
package flc.ast.dialog;

import listener.SecretAnswerTask;
import listener.SecretDismissListener;
import listener.SecretProtectionListener;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSecretProtectionBinding;

import stark.common.basic.base.BaseSmartDialog;

public class SecretProtectionDialog extends BaseSmartDialog<DialogSecretProtectionBinding> implements View.OnClickListener {
    private final SecretProtectionListener listening;

    public SecretProtectionDialog(@NonNull Context context, SecretProtectionListener listener) {
        super(context);
        this.listening = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_secret_protection;
    }

    @Override
    public void initView(View v) {
        mDataBinding.confirm.setOnClickListener(this);
        setOnDismissListener(new SecretDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the spConfirm button acts; other clicks are ignored.
        if (v.getId() == R.id.spConfirm) {
            setSecretProtection();
        }
    }

    public void showSetSecurity() {
        // When an answer already exists, this method does nothing and the dialog stays hidden.
        boolean unset = isAnswerUnset();
        if (unset) {
            show();
            mDataBinding.tvHint.setText(getContext().getString(R.string.app_secret_set));
        }
    }

    private void setSecretProtection() {
        Context context = getContext();
        // The input is trimmed before both storing and comparing, so surrounding spaces never
        // matter.
        String answer = mDataBinding.etAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showShort(context.getString(R.string.app_answer_empty));
            return;
        }
        boolean unset = isAnswerUnset();
        if (unset) {
            SPUtils.getInstance("").put("myAnswer", answer);
            // The task runs on the Looper of the calling thread after a 100 ms delay, not
            // immediately.
            new Handler().postDelayed(new SecretAnswerTask(this, 0), 100);
        } else {
            String storedAnswer = SPUtils.getInstance("").getString("myAnswer");
            // The comparison is exact and case-sensitive against the stored trimmed answer.
            if (answer.equals(storedAnswer)) {
                SPUtils.getInstance("").put("myPassword", "");
                new Handler().postDelayed(new SecretAnswerTask(this, 1), 100);
            } else {
                // A wrong answer only shows a toast; the dialog stays open for another try.
                ToastUtils.showShort(context.getString(R.string.app_answer_wrong));
            }
        }
    }

    private void notifyPasswordSet() {
        // A null listener is skipped, and the dialog is dismissed either way.
        if (listening != null) {
            listening.onSetPassword();
        }
        dismiss();
    }

    // True while no security answer has been stored yet.
    private boolean isAnswerUnset() {
        String answer = SPUtils.getInstance("").getString("myAnswer");
        return TextUtils.isEmpty(answer);
    }

    public static void callNotifyPasswordSet(SecretProtectionDialog dialog) {
        dialog.notifyPasswordSet();
    }
}
