/*
 * Gives each editor panel access to its host PictureEditActivity, which is cast when the fragment
 * attaches. Reading, previewing and committing the picture all go through that activity.
 */
package flc.ast;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PictureEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Base of the editor's panels: reads the committed picture of PictureEditActivity, previews a
 * picture in its zoom view and commits one. The panel's ✓ calls apply().
 */
public abstract class BasePictureEditFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    public PictureEditActivity mPicEditActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the panel is attached to any other activity. The
        // field can be used from onAttach onward.
        mPicEditActivity = (PictureEditActivity) context;
    }

    public abstract void apply();

    public Bitmap getMainBit() {
        return mPicEditActivity.getMainBit();
    }

    public void changeMainBitmap(Bitmap bitmap) {
        // Commits through the activity. Previews use setMainImageBitmap instead and leave the
        // committed picture as it is.
        mPicEditActivity.changeMainBitmap(bitmap);
    }

    // Shows a preview; nothing is committed.
    public void setMainImageBitmap(Bitmap bitmap) {
        mPicEditActivity.mImgView.setImageBitmap(bitmap);
    }

    // Shows the committed picture again.
    public void setMainImageBitmap() {
        // Drops any preview by showing the committed picture again.
        setMainImageBitmap(getMainBit());
    }

    @Override
    public void showDialog(String msg) {
        super.showDialog(msg);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }
}
