/*
 * Lets the user compare the committed picture with a repaired one from the vision AI service. The
 * first time the toggle is switched on, repair() sends the main bitmap, and RepairCallback fills
 * mCurrentBitmap through setCurrentBitmap. Later toggles reuse that cached bitmap, and apply
 * commits it as the main bitmap.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.fragment.picEdit.RepairCallback;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicPhotoRepairBinding;

import stark.common.apis.ApiManager;

public class RepairFragment extends BasePictureEditFragment<FragmentEditPicPhotoRepairBinding> {

    private Bitmap mCurrentBitmap;

    // Accessor used by RepairCallback
    public static void setCurrentBitmap(RepairFragment fragment, Bitmap mCurrentBitmap) {
        fragment.mCurrentBitmap = mCurrentBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_photo_repair;
    }

    @Override
    public void apply() {
        changeMainBitmap(mCurrentBitmap);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.tvOriginal.setOnClickListener(this);
    }


    private void repair() {
        showDialog(getString(R.string.handle_execute_ing));
        ApiManager.visionAiApi().repairOldPhoto(this, getMainBit(), new RepairCallback(this, 24));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.tvOriginal) {
            // The state before the tap decides. Off to on shows the repaired bitmap, requesting it
            // if none is cached. On to off calls the no-argument setMainImageBitmap, the same call
            // made on hide.
            boolean isSelect = v.isSelected();
            v.setSelected(!isSelect);
            if (!isSelect) {
                Bitmap b = mCurrentBitmap;
                if (b == null) {
                    repair();
                } else {
                    setMainImageBitmap(b);
                }
            } else {
                setMainImageBitmap();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            setMainImageBitmap();
            // The cached result is dropped: the committed picture may change before the panel is
            // shown again, and the next repair is made from it.
            mCurrentBitmap = null;
            // Clearing the selection keeps the toggle in step with the dropped result.
            mDataBinding.tvOriginal.setSelected(false);
        }
    }
}
