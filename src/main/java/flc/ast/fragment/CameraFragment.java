/*
 * Shows previously shot files in a three-column grid and puts the shooting screens behind the
 * camera permission. Any click on a bound view first requests CAMERA through StkPermissionHelper.
 * The request's callback is a PermissionCallback that holds this fragment and the clicked view.
 * The history is reloaded through RxUtil with a HistoryLoader on each resume while the fragment is
 * visible. Static accessors let such helpers reach the adapter and start ShotActivity.
 */
package flc.ast.fragment;

import callback.HistoryLoader;
import callback.PermissionCallback;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentCameraBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    private StkBaseAdapter<File> mShotHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.topContainer);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.bottomContainer);
        mDataBinding.setClickListener(this);
        // The 3 passed here matches the column count given to GridLayoutManager and
        // GridSpacingItemDecoration below.
        mShotHistoryAdapter = new StkBaseAdapter<>(3, R.layout.item_shot_history);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mShotHistoryAdapter);
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 12));
        mShotHistoryAdapter.setEmptyView(R.layout.layout_empty_view);
        mShotHistoryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Lets helper classes such as the history loader's caller reach the adapter, which is null
     * until initView has run.
     */
    public static StkBaseAdapter<File> getShotHistoryAdapter(CameraFragment fragment) {
        return fragment.mShotHistoryAdapter;
    }

    public static void goShotActivity(CameraFragment fragment, int type) {
        fragment.goShotActivity(type);
    }

    /**
     * The shot type travels through the static ShotActivity.sType, not the intent, so it has to be
     * assigned before startActivity. A later call overwrites the earlier value.
     */
    private void goShotActivity(int type) {
        ShotActivity.sType = type;
        startActivity(ShotActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The permission request runs for every click, whatever view was pressed. The clicked view
        // is handed to PermissionCallback together with this fragment.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new PermissionCallback(this, v))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = mShotHistoryAdapter.getItem(position);
        // Opens the tapped history file by its path through IntentUtil.
        IntentUtil.openDoc(mContext, file.getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the reload, so the history refreshes only when the fragment
        // resumes while shown.
        if (!isHidden()) {
            RxUtil.create(new HistoryLoader(this));
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
