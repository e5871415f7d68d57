/*
 * Edits one image, whose path comes from the "path" intent extra. A horizontal tool list holds
 * EditTool entries that each name a fragment class. Picking one shows that fragment in the
 * container, reusing an existing instance found by its simple-name tag. Apply calls apply() on the
 * top shown BasePictureEditFragment. Edit fragments work on the public view fields and hand
 * results back through changeMainBitmap or setRetBitmap, which replace mRetBitmap. The title bar's
 * end button saves mRetBitmap to the DCIM album and closes the page only if the write succeeded.
 */
package flc.ast.activity;

import text.StringConcat;

import callback.PictureLoadCallback;

import bean.EditTool;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BaseAc;
import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityPictureEditBinding;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.RepairFragment;
import flc.ast.fragment.picEdit.RotateFragment;
import flc.ast.fragment.picEdit.StickerFragment;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;

import zoom.ImageDisplayType;

/**
 * 图片编辑页
 */
public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * Read in onCreate. If it is empty, initView stops before assigning the view fields or
     * building the tool list.
     */
    private String mImgPath;
    private StkBaseAdapter<EditTool> mEditAdapter;

    /**
     * Public so edit fragments can reach the panels directly; assigned only in initView, and only
     * when a path is present.
     */
    public StickerView mStickerView;
    public CropImageView mCropView;
    public FrameLayout mBackground;
    public RotateImageView mRotateView;
    public TextStickerView mTextStickerView;
    public ImageViewTouch mImgView;
    public CustomPaintView mPaintView;
    public MosaicPaintView mMosaicPaintView;
    /**
     * Holds the current edit result: changeMainBitmap and setRetBitmap replace it, and save writes
     * it out.
     */
    private Bitmap mRetBitmap;

    public static String imgPathOf(PictureEditActivity activity) {
        return activity.mImgPath;
    }

    public static void setRetBitmap(PictureEditActivity activity, Bitmap mRetBitmap) {
        activity.mRetBitmap = mRetBitmap;
    }

    public static void openFragment(PictureEditActivity activity, Class fragmentClass) {
        activity.showFragment(fragmentClass);
    }

    /**
     * The path travels in the "path" extra, which onCreate reads.
     */
    public static void goTo(Context context, String path, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, PictureEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("content", fragmentClass);
        context.startActivity(intent);
    }

    /**
     * 隐藏所有编辑 Fragment 及对应的操作按钮
     */
    private void hideAll() {
        // Hides every fragment in the manager along with Apply and Compare, leaving only the image
        // visible.
        FragmentUtils.hide(getSupportFragmentManager());
        mDataBinding.tvApply.setVisibility(View.GONE);
        mDataBinding.tvCompare.setVisibility(View.GONE);
    }

    /**
     * 保存编辑后的图片到相册
     */
    private void save() {
        Bitmap bitmap = mRetBitmap;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // dirName starts empty, so the album folder is always the app's package name.
        String dirName = "";
        if (TextUtils.isEmpty(dirName)) {
            dirName = Utils.getApp().getPackageName();
        }
        String suffix = format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name();
        // For example, the name looks like "<current millis>_100.JPG", with JPEG mapped to the
        // "JPG" suffix.
        String fileName = System.currentTimeMillis() + "_100." + suffix;
        boolean saved = false;
        // Below API 29 the file is written straight under DCIM and then announced with a
        // media-scan broadcast. From 29 on it goes through MediaStore instead.
        if (Build.VERSION.SDK_INT < 29) {
            // Without the storage permission nothing is written and saved stays false, so the
            // failure toast shows.
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(dcimDir, StringConcat.concat(dirName, "/", fileName));
                if (ImageUtils.save(bitmap, file, format)) {
                    saved = true;
                    if (file.exists()) {
                        //通知媒体库扫描新文件
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                }
            }
        } else {
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/*");
            // The external images collection is used when storage is mounted; otherwise the
            // internal one is used.
            Uri contentUri = Environment.getExternalStorageState().equals("mounted")
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
            // The entry is inserted as pending and flipped to 0 only after the bytes are written.
            values.put("is_pending", 1);
            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
            if (uri != null) {
                OutputStream stream = null;
                try {
                    stream = Utils.getApp().getContentResolver().openOutputStream(uri);
                    // A false result from compress is raised as an IOException so the catch
                    // removes the half-made entry.
                    if (!bitmap.compress(format, 100, stream)) {
                        throw new IOException("compress failed");
                    }
                    values.clear();
                    values.put("is_pending", 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    UriUtils.uri2File(uri);
                    saved = true;
                } catch (Exception e) {
                    //写入失败时删除已插入的记录
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    // The stream is closed on both the success and failure paths.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (!saved) {
            // Nothing reached the album: the page stays open so the edit is not lost.
            ToastUtils.showShort(R.string.save_failed);
            return;
        }
        ToastUtils.showShort(R.string.saved_to_album);
        finish();
    }

    /**
     * A null class, or a class createFragment cannot build, shows nothing. Tagging by simple name
     * keeps one instance per tool, so reopening a tool keeps its state.
     */
    private void showFragment(Class<? extends Fragment> fragmentClass) {
        if (fragmentClass == null) {
            return;
        }
        Fragment fragment;
        fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
        if (fragment == null) {
            fragment = ObjectUtil.createFragment(fragmentClass);
            if (fragment == null) {
                return;
            }
            FragmentUtils.add(getSupportFragmentManager(), fragment, mDataBinding.flFragmentContainer.getId(), fragmentClass.getSimpleName());
        }
        // Everything is hidden before the chosen fragment is shown, so at most one tool panel is
        // visible at a time.
        FragmentUtils.hide(getSupportFragmentManager());
        List<Fragment> fragments = Arrays.asList();
        FragmentUtils.showHide(fragment, fragments);
        mDataBinding.tvApply.setVisibility(View.VISIBLE);
        mDataBinding.tvCompare.setVisibility(View.VISIBLE);
    }

    public void changeMainBitmap(Bitmap newBit) {
        // The check compares references. Passing the current bitmap object, or null, only shows
        // the "edit first" tip; any other bitmap replaces the result, is refit to the screen and
        // closes the panels.
        if (null == newBit || newBit == mRetBitmap) {
            ToastUtils.showShort(R.string.edit_first_tip);
        } else {
            mRetBitmap = newBit;
            mImgView.setImageBitmap(mRetBitmap);
            mImgView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
            hideAll();
        }
    }

    public String getImgPath() {
        return mImgPath;
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public void initData() {
        // The order of these additions is the list order, and onItemClickCallback maps a tapped
        // position back to this data.
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_beauty, R.string.tool_beauty, BeautFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_filter, R.string.tool_filter, FilterFragment.class));

        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_crop, R.string.tool_crop, CropFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_text, R.string.tool_text, AddTextFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_graffiti, R.string.tool_graffiti, GraffitiFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_sticker, R.string.tool_sticker, StickerFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_rotate, R.string.tool_rotate, RotateFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_adjust, R.string.tool_adjust, AdjustFragment.class));
        mEditAdapter.addData(new EditTool(R.drawable.ic_edit_repair, R.string.tool_repair, RepairFragment.class));

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The end text is the save button; tapping it reaches onClickEnd.
        mTitle.setEndText(getString(R.string.save));
        if (TextUtils.isEmpty(mImgPath)) {
            return;
        }
        mImgView = mDataBinding.imgTouchView;
        mStickerView = mDataBinding.stickerPanel;
        mCropView = mDataBinding.cropPanel;
        mBackground = mDataBinding.flBackground;
        mRotateView = mDataBinding.rotatePanel;
        mTextStickerView = mDataBinding.textStickerPanel;
        mPaintView = mDataBinding.customPaintView;
        mMosaicPaintView = mDataBinding.mosaicView;

        // Runs only after the view fields above are assigned, and passes this activity to
        // PictureLoadCallback.
        RxUtil.create(new PictureLoadCallback(this));

        mDataBinding.tvApply.setOnClickListener(this);
        mDataBinding.tvCompare.setOnClickListener(this);

        mDataBinding.ivHideMenu.setOnClickListener(this);

        mEditAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_pic_menu);
        mDataBinding.editToolList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.editToolList.addItemDecoration(new HorizontalSpacingItemDecoration(14, 22, 13));
        mDataBinding.editToolList.setAdapter(mEditAdapter);
        mEditAdapter.setOnItemClickListener(this);
        // Selected means the tool list is expanded, which is the starting state.
        mDataBinding.ivHideMenu.setSelected(true);

    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.tvApply://应用
                ((BasePictureEditFragment) FragmentUtils.getTopShow(getSupportFragmentManager())).apply();
                break;
            case R.id.tvCompare://隐藏编辑面板
                hideAll();
                break;
            case R.id.ivHideMenu://展开/收起工具栏
                // Each tap flips the state. Collapsing rotates the arrow by 180 and hides the
                // list; expanding rotates it back to 0 and shows the list.
                boolean expanded = view.isSelected();
                view.setSelected(!expanded);
                if (!expanded) {
                    view.setRotation(0);
                    mDataBinding.editToolList.setVisibility(View.VISIBLE);
                } else {
                    view.setRotation(180);
                    mDataBinding.editToolList.setVisibility(View.GONE);
                }
            default:
                break;
        }
    }

    @Override
    public void onClickEnd() {
        save();
    }

    @Override
    public int onCreate() {
        // The path is taken from the intent here, alongside returning the layout; initView depends
        // on it being set.
        mImgPath = getIntent().getStringExtra("path");
        return R.layout.activity_picture_edit;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions match the order in which initData added the tools.
        EditTool editTool = mEditAdapter.getItem(position);
        showFragment(editTool.fragmentClass);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // Title changes go to the custom title bar mTitle, so any caller of setTitle updates that
        // bar.
        mTitle.setTitleText(titleId);
    }
}
