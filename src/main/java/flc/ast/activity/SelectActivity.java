/*
 * Media picker that reads a SelectConfig from the launching intent, asks for the media permission
 * and loads media into a three-column grid. Grid taps toggle selection, up to maxCount, and the
 * selected items are mirrored in a horizontal strip below, where a tap removes an item and
 * unselects it in the grid. The title shows the strip size against maxCount. The end action
 * returns the selection under RESULTS if at least minCount items are chosen.
 */
package flc.ast.activity;

import callback.LoadMediaTask;
import callback.MediaPermissionCallback;
import mode.MediaSelectMode;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.BaseAc;
import flc.ast.adapter.BottomSelectAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {
    /**
     * Intent extra keys: CONFIG carries the SelectConfig in, RESULTS carries the picked entities
     * back with RESULT_OK.
     */
    public static final String CONFIG = "config";
    public static final String RESULTS = "return";

    private MediaSelectMode mMode;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;
    private int minCount;
    private int maxCount;
    private String mSelectText;

    /**
     * Static accessors and reloadData let other classes, such as the load task and permission
     * callback, reach the private mode, adapter and getData.
     */
    public static MediaSelectMode getMode(SelectActivity activity) {
        return activity.mMode;
    }

    public static SelectAdapter getSelectAdapter(SelectActivity activity) {
        return activity.mSelectAdapter;
    }

    public static void reloadData(SelectActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config the method returns early: mode stays null, both limits stay 0 and no
        // permission request or loading is started.
        if (config == null) {
            return;
        }
        mMode = config.getMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();
        mSelectText = getString(R.string.app_select_num);
        // mSelectText takes two numbers, the selected count and maxCount, so it starts at 0 of
        // maxCount.
        String endText = String.format(mSelectText, 0, maxCount);
        mTitle.setEndText(endText);
        getPermission();
    }

    private void getData() {
        RxUtil.create(new LoadMediaTask(this));
    }

    private void getPermission() {
        String reqPermissionDesc = getString(R.string.app_per_media);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(reqPermissionDesc)
                .callback(new MediaPermissionCallback(this))
                .request();
    }

    @Override
    public void initView() {
        //stat
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mSelectAdapter = new SelectAdapter();
        mDataBinding.rvMedia.setAdapter(mSelectAdapter);
        // Three columns with 6 of spacing, matching the GridSpacingItemDecoration arguments.
        mDataBinding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvMedia.addItemDecoration(new GridSpacingItemDecoration(3, 6));

        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvSelected.setAdapter(mBottomAdapter);
        mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSelected.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        // Both adapters send taps to onItemClickCallback, which tells them apart by adapter
        // identity.
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.ivSelectOk.setOnClickListener(this);

    }

    @Override
    public void onClickEnd() {
        int size = mSelectAdapter.selectedEntities.size();
        // For example with minCount 2 and one item picked, a toast is shown and the screen stays
        // open.
        if (size < minCount) {
            ToastUtils.showShort(getString(R.string.app_select_min, minCount));
            return;
        }
        Intent intent = new Intent();
        // selectedEntities is keyed by grid position; its values are copied into an ArrayList to
        // go in the result intent.
        intent.putExtra(RESULTS, new ArrayList<>(mSelectAdapter.selectedEntities.values()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // A tap on an already chosen item still passes at the limit, so it can be unselected.
            if (mSelectAdapter.selectedEntities.size() >= maxCount && mSelectAdapter.selectedEntities.get(position) == null){//choose is reach to max,but the current click one is not chosen,just return
                return;
            }
            mSelectAdapter.toggleSelect(position);
            mBottomAdapter.setList(new ArrayList<>(mSelectAdapter.selectedEntities.values()));
        } else {
            SelectMediaEntity item = mBottomAdapter.getItem(position);
            // The strip item is looked up in the grid; the grid entry is toggled off only if still
            // selected, then the item leaves the strip.
            int index = mSelectAdapter.getItemPosition(item);
            if (mSelectAdapter.selectedEntities.get(index) != null) {//current item had been selected
                mSelectAdapter.toggleSelect(index);
            }
            mBottomAdapter.remove(item);
        }
        // The counter counts strip items, which the grid branch keeps in step with the grid
        // selection.
        String endText = String.format(mSelectText, mBottomAdapter.getValidData().size(), maxCount);
        mTitle.setEndText(endText);
    }
}
