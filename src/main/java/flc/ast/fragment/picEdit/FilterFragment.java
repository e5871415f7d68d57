/*
 * Previews color filters on the main picture and commits the chosen one on apply. A horizontal
 * list of twelve named entries is built from the filter_model_name string array. Tapping entry 0
 * restores the committed picture directly, while any other entry shows a progress dialog and hands
 * its position to FilterCallback. mCurrentBitmap is the candidate that apply commits: it is reset
 * to the committed bitmap each time the fragment appears and can be replaced from outside through
 * the static setter.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.picEdit.FilterBean;
import flc.ast.databinding.FragmentEditPicFilterBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BasePictureEditFragment<FragmentEditPicFilterBinding> {

    private List<FilterBean> mFilterBeanList;
    private Bitmap mCurrentBitmap;//当前选中的bitmap值
    private FilterAdapter mFilterAdapter;//滤镜适配器

    /**
     * 初始化滤镜模式数据
     */
    private void addFilterData() {
        mFilterBeanList = new ArrayList<>();
        //数组文字和颜色值
        String[] words = getResources().getStringArray(R.array.filter_model_name);
        // Entry 0 is the only one created selected. It is the no-filter choice handled by the
        // position 0 case in onItemClickCallback.
        mFilterBeanList.add(new FilterBean(words[0], "#00000000", true));
        mFilterBeanList.add(new FilterBean(words[1], "#323333", false));
        mFilterBeanList.add(new FilterBean(words[2], "#C376F3", false));
        mFilterBeanList.add(new FilterBean(words[3], "#6F7171", false));
        mFilterBeanList.add(new FilterBean(words[4], "#505151", false));
        mFilterBeanList.add(new FilterBean(words[5], "#999999", false));
        mFilterBeanList.add(new FilterBean(words[6], "#513232", false));
        mFilterBeanList.add(new FilterBean(words[7], "#787A7A", false));
        mFilterBeanList.add(new FilterBean(words[8], "#5000FF00", false));
        mFilterBeanList.add(new FilterBean(words[9], "#500000FF", false));
        mFilterBeanList.add(new FilterBean(words[10], "#50FF0000", false));
        mFilterBeanList.add(new FilterBean(words[11], "#50FFFF00", false));
        // This needs mFilterAdapter, which initView creates, so initView has to run before
        // initData.
        mFilterAdapter.setList(mFilterBeanList);
    }

    /**
     * 返回布局资源 id
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_filter;
    }

    @Override
    public void apply() {
        changeMainBitmap(mCurrentBitmap);
    }

    @Override
    public void initData() {
        addFilterData();
    }

    @Override
    public void initView() {
        mDataBinding.rvFilter.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 0));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        //传入数据
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);//设置点击事件
        // selectPosition is set directly and the list is refreshed so that the first item shows as
        // highlighted. Clicks update it the same way.
        mFilterAdapter.selectPosition = 0;//初始化选中第一个项
        mFilterAdapter.notifyDataSetChanged();//刷新
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {    //当前滤镜切换到
            // Each appearance makes the committed image the candidate again, so apply without a
            // tap commits it unchanged.
            mCurrentBitmap = getMainBit();
        } else {
            setMainImageBitmap();
        }
    }

    public static void setCurrentBitmap(FilterFragment filterEditFragment, Bitmap bitmap) {
        filterEditFragment.mCurrentBitmap = bitmap;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mFilterAdapter.selectPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Position 0 needs no processing. The committed image is shown and becomes the candidate
        // at once, with no dialog or task.
        if (position == 0) {
            mCurrentBitmap = getMainBit();
            setMainImageBitmap(mCurrentBitmap);
            return;//原图
        }
        showDialog(getString(R.string.handle_execute_ing));
        RxUtil.create(new FilterCallback(this, position));
    }

}
