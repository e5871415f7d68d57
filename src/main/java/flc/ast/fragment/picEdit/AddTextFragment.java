/*
 * Lets the user type text and pick a color for a text sticker that belongs to the editing
 * activity, then starts the step that renders it into the picture. initView borrows the activity's
 * TextStickerView and builds the color list, and initData fills that list from color.json, so
 * initView has to run before initData. Typing and color taps update the sticker live. Showing or
 * hiding the fragment shows or hides the sticker, and apply closes the keyboard before handing off
 * to AddTextCallback.
 */
package flc.ast.fragment.picEdit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyColorBean;
import flc.ast.databinding.FragmentEditPicTextBinding;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class AddTextFragment extends BasePictureEditFragment<FragmentEditPicTextBinding> {

    private TextStickerView mTextStickerView;
    private StkBaseAdapter<MyColorBean> mColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_text;
    }

    @Override
    public void initData() {
        // Colors come from the color.json asset. An empty list would make get(0) below throw,
        // since the size is not checked.
        List<MyColorBean> myColorBeans = GsonUtils.fromJson(ResourceUtils.readAssets2String("color.json"), new TypeToken<List<MyColorBean>>() {
        }.getType());
        mColorAdapter.setList(myColorBeans);
        // The first color is set on the sticker and item 0 is highlighted, so the selection and
        // the sticker color start out matching.
        mTextStickerView.setTextColor(myColorBeans.get(0).getColor());
        mColorAdapter.selectSingle(0);
    }

    @Override
    public void initView() {
        mTextStickerView = mPicEditActivity.mTextStickerView;
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_rv_edit_pic_color);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, replaces the whole sticker text with the field's
                // current content.
                mTextStickerView.setText(s.toString());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        mTextStickerView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mColorAdapter.selectSingle(position);
        mTextStickerView.setTextColor(mColorAdapter.getItem(position).getColor());
    }

    /**
     * Exposes the borrowed sticker view to code holding a fragment reference.
     */
    public static TextStickerView getTextStickerView(AddTextFragment fragment) {
        return fragment.mTextStickerView;
    }

    @Override
    public void apply() {
        View view = mDataBinding.etText;
        // The keyboard is closed through the text field's window token before rendering begins. If
        // the service is unavailable, this is skipped and rendering still runs.
        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        applyTextImage();
    }

    public void applyTextImage() {
        showDialog(getString(R.string.handle_execute_ing));
        // The progress dialog is shown first. The rendering itself is left to AddTextCallback,
        // which receives this fragment.
        RxUtil.create(new AddTextCallback(this));
    }

}
