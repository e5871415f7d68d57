/*
 * Lets the user pick a fixed crop ratio over the editing activity's crop view and then starts the
 * crop. The six ratios are built in initData into an adapter that initView creates, so initView
 * has to run first. While the fragment is visible, the activity's crop view is shown and reset to
 * the full image bounds with the first ratio. apply shows a progress dialog and hands the work to
 * CropCallback.
 */
package flc.ast.fragment.picEdit;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyCutBean;
import flc.ast.databinding.FragmentEditPicCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class CropFragment extends BasePictureEditFragment<FragmentEditPicCropBinding> {

    private StkBaseAdapter<MyCutBean> mCutAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_crop;
    }

    @Override
    public void initData() {
        List<MyCutBean> myCutBeans = new ArrayList<>();
        // Each ratio is the label's first number divided by its second; for example, 9:16 gives
        // 0.5625 and 3:2 gives 1.5.
        myCutBeans.add(new MyCutBean("1:1", R.drawable.icon_1_1, 1.f));
        myCutBeans.add(new MyCutBean("2:3", R.drawable.icon_2_3, 2.f / 3.f));
        myCutBeans.add(new MyCutBean("3:2", R.drawable.icon_3_2, 3.f / 2.f));
        myCutBeans.add(new MyCutBean("3:4", R.drawable.icon_3_4, 3.f / 4.f));
        myCutBeans.add(new MyCutBean("4:3", R.drawable.icon_4_3, 4.f / 3.f));
        myCutBeans.add(new MyCutBean("9:16", R.drawable.icon_9_16, 9.f / 16.f));
        mCutAdapter.setList(myCutBeans);
        mCutAdapter.selectSingle(0);
    }

    @Override
    public void initView() {
        mCutAdapter = new StkBaseAdapter<>(1, R.layout.item_rv_edit_pic_crop);
        // Six grid columns put all six ratio items on a single row.
        mDataBinding.rvCrop.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.rvCrop.setAdapter(mCutAdapter);
        mCutAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // The crop view is shown only while this fragment is visible, and show() reruns on every
        // appearance.
        mPicEditActivity.mCropView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        if (!isHidden) {
            show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mCutAdapter.selectSingle(position);
        mPicEditActivity.mCropView.b(getBitmapRect(), mCutAdapter.getItem(position).getRatio());
    }

    @Override
    public void apply() {
        applyCropImage();
    }

    /**
     * Exposes the private getBitmapRect to code holding a fragment reference.
     */
    public static RectF getFragmentBitmapRect(CropFragment cropEditFragment) {
        return cropEditFragment.getBitmapRect();
    }


    private RectF getBitmapRect() {
        // Gives the picture's bounds as laid out in the activity's image view. These bounds serve
        // both as the starting crop rect and with each chosen ratio.
        return mPicEditActivity.mImgView.getBitmapRect();
    }

    public void show() {
        // The crop rect is reset to the full image, then constrained to item 0, which is
        // highlighted again whatever item was before.
        mCutAdapter.selectSingle(0);
        mPicEditActivity.mCropView.setCropRect(getBitmapRect());
        mPicEditActivity.mCropView.b(getBitmapRect(), mCutAdapter.getItem(0).getRatio());
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handle_execute_ing));
        RxUtil.create(new CropCallback(this));
    }
}
