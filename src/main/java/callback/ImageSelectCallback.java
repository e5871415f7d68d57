/*
 * Serves two results for ImageEditFragment. The picker's result opens PictureEditActivity on the
 * first picked path, using the fragment class of the tool selected before picking. The server's
 * list fills the beauty-picture adapter, or the failure message is shown.
 */
package callback;

import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PictureEditActivity;
import flc.ast.fragment.ImageEditFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * The edit tab's two results: the photo picked for a tool opens the editor on that tool; the
 * beauty pictures from the resource server fill their list.
 */
public final class ImageSelectCallback implements ActivityResultCallback<List<SelectMediaEntity>>,
        IReqRetCallback<List<StkResBean>> {
    public final ImageEditFragment fragment;

    public ImageSelectCallback(ImageEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // A cancelled or empty pick does nothing. Only the first item is used, even if several
        // came back.
        if (result == null || result.isEmpty()) return;
        // The tool comes from getSelItem, so it must have been set before the picker was launched;
        // a null selection fails when fragmentClass is read.
        PictureEditActivity.goTo(fragment.requireContext(), result.get(0).getPath(),
                ImageEditFragment.getSelItem(fragment).fragmentClass);
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> result) {
        if (success) {
            // On success the server's list replaces the adapter's items as they are.
            ImageEditFragment.getBeautyPictureAdapter(fragment).setList(result);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
