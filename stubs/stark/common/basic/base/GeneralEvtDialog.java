package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

/**
 * Stand-in for the maker's framework (not served): a dialog asking to confirm, with Cancel and,
 * on the right, OK, whose listener runs before the dialog closes.
 */
public class GeneralEvtDialog extends AlertDialog {
    private final int mRightBtnTextColor;

    private GeneralEvtDialog(Builder builder) {
        super(builder.mContext);
        SpannableString content = new SpannableString(builder.mContent);
        content.setSpan(new ForegroundColorSpan(builder.mContentColor), 0, content.length(), 0);
        setMessage(content);
        setButton(BUTTON_NEGATIVE, builder.mContext.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, builder.mContext.getString(android.R.string.ok),
                (dialog, which) -> builder.mRightBtnListener.onClick(getButton(which)));
        mRightBtnTextColor = builder.mRightBtnTextColor;
    }

    @Override
    public void show() {
        super.show();
        getButton(BUTTON_POSITIVE).setTextColor(mRightBtnTextColor);
    }

    public static class Builder {
        private final Context mContext;
        private String mContent = "";
        private int mContentColor = Color.BLACK;
        private int mRightBtnTextColor = Color.BLACK;
        private View.OnClickListener mRightBtnListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder contentColor(int color) {
            mContentColor = color;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            mRightBtnTextColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
