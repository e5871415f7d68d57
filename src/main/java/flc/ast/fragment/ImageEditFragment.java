/*
 * Offers photo edit tools and a grid of sample pictures fetched from a remote resource API.
 * Tapping one of the eight tools, or the filter entry, stores the chosen EditTool in mSelItem and
 * then launches a photo picker through mLauncher. The picker's result goes to ImageSelectCallback,
 * which can read the choice back through getSelItem. Another instance of the same callback class
 * receives the remote resource list, and getBeautyPictureAdapter exposes the picture adapter to
 * it. Tapping a picture opens all picture URLs in an image viewer at the tapped position.
 */
package flc.ast.fragment;

import loader.ImageViewerLoader;

import bean.EditTool;

import callback.ImageSelectCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ViewerSpec;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentImageEditBinding;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.RepairFragment;
import flc.ast.fragment.picEdit.RotateFragment;
import flc.ast.fragment.picEdit.StickerFragment;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ImageEditFragment extends BaseNoModelFragment<FragmentImageEditBinding> {

    /**
     * Registering in a field initializer happens during construction, which meets the AndroidX
     * rule that result launchers be registered before the fragment is created. The launcher takes
     * a SelectConfig as its input.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ImageSelectCallback(this));
    private StkBaseAdapter<EditTool> mEditAdapter;
    private StkBaseAdapter<StkResBean> mBeautyPictureAdapter;
    /**
     * Null until the first tool or filter tap. After that it holds the most recent choice, because
     * each tap replaces it before the picker opens.
     */
    private EditTool mSelItem;

    // Accessors used by ImageSelectCallback
    public static EditTool getSelItem(ImageEditFragment fragment) {
        return fragment.mSelItem;
    }

    public static StkBaseAdapter<StkResBean> getBeautyPictureAdapter(ImageEditFragment fragment) {
        return fragment.mBeautyPictureAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_image_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.topContainer);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.bottomContainer);
        // Four columns here and in the layout manager lay the eight tools out as two rows of four.
        mEditAdapter = new StkBaseAdapter<>(4, R.layout.item_album_edit);
        mDataBinding.editToolList.setAdapter(mEditAdapter);
        mDataBinding.editToolList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mEditAdapter.setOnItemClickListener(this);
        mDataBinding.filterEntry.setOnClickListener(this);

        // The 2 matches the column count of the picture grid's layout manager and decoration.
        mBeautyPictureAdapter = new StkBaseAdapter<>(2, R.layout.item_beauty_picture);
        mDataBinding.beautyPictureList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.beautyPictureList.setAdapter(mBeautyPictureAdapter);
        mDataBinding.beautyPictureList.addItemDecoration(new GridSpacingItemDecoration(2, 29, 17));
        mBeautyPictureAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // The call order sets the tile order. Each EditTool pairs an icon, a label and a fragment
        // class, and that class reaches the picker result through mSelItem.
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_beauty, R.string.tool_beauty, BeautFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_text, R.string.tool_text, AddTextFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_graffiti, R.string.tool_graffiti, GraffitiFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_sticker, R.string.tool_sticker, StickerFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_crop, R.string.tool_crop, CropFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_rotate, R.string.tool_rotate, RotateFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_adjust, R.string.tool_adjust, AdjustFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_tool_repair, R.string.tool_repair, RepairFragment.class));

        // The fetched resources go to a new ImageSelectCallback, separate from the one behind
        // mLauncher.
        StkResApi.getTagResourceList(this, "http://api.vendor.example/api/tag/getTagResourceList/SsPVUqHLUPR",
                StkResApi.createParamMap(0, 12), new ImageSelectCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.filterEntry) {
            // Built on the spot with zero icon and label ids, since the filter is not a tile in
            // the tool grid. It only carries the FilterFragment class to the picker result.
            mSelItem = new EditTool(0, 0, FilterFragment.class);
            SelectConfig photoSelConfig = SelectConfig.getPhotoSelConfig();
            mLauncher.launch(photoSelConfig);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The two checks cannot both match because the adapters are distinct objects. A tool tap
        // replaces mSelItem before the picker launches, so the result sees the new choice.
        if (adapter == mEditAdapter) {
            mSelItem = mEditAdapter.getItem(position);
            SelectConfig photoSelConfig = SelectConfig.getPhotoSelConfig();
            mLauncher.launch(photoSelConfig);
        }
        if (adapter == mBeautyPictureAdapter) {
            List<Object> list = new ArrayList<>();
            // Collects URLs in getValidData order. With pictures A, B and C and a tap on B, the
            // viewer receives [A, B, C] with position 1.
            for (StkResBean stkResBean : mBeautyPictureAdapter.getValidData()) {
                list.add(stkResBean.getUrl());
            }
            // Hand the image urls, start position and loader to the image viewer
            ViewerSpec instance = ViewerSpec.INSTANCE;
            // ViewerSpec.INSTANCE is one shared instance, so these fields must be filled before
            // the activity starts, and they stay set until the next tap overwrites them.
            instance.listData = list;
            instance.position = position;
            instance.imageLoader = new ImageViewerLoader(2);
            Intent intent = new Intent(getContext(), ImageViewerActivity.class);
            Bundle bundle = null;
            FragmentActivity activity = getActivity();
            // With a tapped view, the viewer animates from it as a shared element named
            // shared_element. Without one, it uses the custom enter and exit animations instead.
            if (view != null) {
                bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view,
                    "shared_element").toBundle();
            } else {
                bundle = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.iv_anim_in, R.anim.iv_anim_out).toBundle();
            }
            startActivity(intent, bundle);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
