/*
 * Builds each screen's view tree by hand: a vertical LinearLayout with the title bar on top and
 * the data-bound layout filling the rest. onCreate(Bundle) asks the subclass for its layout id,
 * then calls initView and initData in that order, so both can rely on mDataBinding and mTitle. The
 * class also owns one progress dialog, made on first use and shared by showDialog and
 * dismissDialog. It forwards clicks and item clicks to overridable callbacks.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: a title bar above the layout that onCreate() names, bound with data
 * binding, then initView() and initData(). Clicks and item clicks on `this` go to onClickCallback
 * and onItemClickCallback.
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Set during onCreate before initView runs, and null before that.
     */
    public VDB mDataBinding;
    public Context mContext;
    public TitleBar mTitle;
    private ProgressDialog mDialog;

    /**
     * This overload returns the layout resource id. It is called once, while onCreate(Bundle)
     * builds the view tree.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TitleBar(this);
        root.addView(mTitle);
        // root is passed only so inflation can make layout params. The view is then added with
        // height 0 and weight 1, which makes it take all the space left under the title bar.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), onCreate(), root, false);
        root.addView(mDataBinding.getRoot(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // initView runs before initData, so the views are set up before data fills them.
        initView();
        initData();
    }

    // The title bar's end text was tapped.
    public void onClickEnd() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default; subclasses override this instead of onClick.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default; subclasses override this instead of onItemClick.
     */
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // The dialog is created once and reused, so repeated calls only change its message.
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever shown.
        if (mDialog != null) mDialog.dismiss();
    }

    // Back, the title and an end action; back goes where the back key goes.
    public class TitleBar extends LinearLayout {
        private final TextView mTitleText;
        private final TextView mEnd;

        /**
         * As an inner class, the bar reaches the enclosing screen's onBackPressed and onClickEnd.
         */
        public TitleBar(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp converted to pixels by the display density, for example 36 px at density 3.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            TextView back = new TextView(context);
            back.setText(R.string.back);
            back.setOnClickListener(v -> onBackPressed());
            addView(back);
            mTitleText = new TextView(context);
            mTitleText.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 lets the title take all the space between back and end,
            // centred there.
            addView(mTitleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mEnd = new TextView(context);
            // Hidden until setEndText gives it text.
            mEnd.setVisibility(GONE);
            mEnd.setOnClickListener(v -> onClickEnd());
            addView(mEnd);
        }

        public View getEnd() {
            return mEnd;
        }

        public void setTitleText(int resId) {
            mTitleText.setText(resId);
        }

        public void setEndText(String text) {
            mEnd.setText(text);
            // Empty or null text hides the end view, so it takes no space and cannot be tapped.
            mEnd.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }
}
