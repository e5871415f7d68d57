/*
 * Shows the public albums from the app database in a vertical list and sends taps to other
 * screens. initView wires the four entry views and the album adapter. initData subscribes to the
 * public-album query with this fragment as lifecycle owner, and the AlbumListObserver built from
 * this fragment receives each emitted list. Code outside the class reaches the adapter through the
 * static getAlbumAdapter accessor, and onResume redraws the rows each time the fragment returns to
 * the foreground.
 */
package flc.ast.fragment;

import callback.AlbumListObserver;

import callback.AlbumListType;

import bean.AlbumEntity;
import bean.AlbumType;

import app.dao.AppDatabaseHolder;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.AlbumListActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PublicAlbumMangeActivity;
import flc.ast.adapter.AlbumMangeAdapter;
import flc.ast.databinding.FragmentAlbumManagementBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AlbumManagementFragment extends BaseNoModelFragment<FragmentAlbumManagementBinding> {

    /**
     * Created in initView and then used without a null check by onResume, the item click handler
     * and getAlbumAdapter.
     */
    private AlbumMangeAdapter mAlbumMangeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_album_management;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.topContainer);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.bottomContainer);
        mDataBinding.collectionEntry.setOnClickListener(this);
        mDataBinding.passwordEntry.setOnClickListener(this);
        mDataBinding.recycleBinEntry.setOnClickListener(this);
        mDataBinding.publicAlbumEntry.setOnClickListener(this);

        mAlbumMangeAdapter = new AlbumMangeAdapter();
        mDataBinding.albumList.setAdapter(mAlbumMangeAdapter);
        mDataBinding.albumList.setLayoutManager(new LinearLayoutManager(mContext));
        // The empty layout is shown in place of rows while the adapter holds no albums.
        mAlbumMangeAdapter.setEmptyView(R.layout.layout_empty_view);
        mAlbumMangeAdapter.setOnItemClickListener(this);
        mAlbumMangeAdapter.highlightColor = Color.parseColor("#FFEFEFEF");
    }

    @Override
    public void initData() {
        // With this fragment as owner, updates arrive only while it is at least started, and the
        // observer is dropped when it is destroyed.
        AppDatabaseHolder.getInstance().database.getAlbumMangeDao().observeAlbumsByType(AlbumType.PUBLIC)
            .observe(this, new AlbumListObserver(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Ids other than the four entries do nothing. Collection and recycle bin both open
        // AlbumListActivity and differ only in the list type passed.
        switch (v.getId()) {
            case R.id.collectionEntry:
                AlbumListActivity.goTo(mContext, AlbumListType.COLLECT);
                break;
            case R.id.recycleBinEntry:
                AlbumListActivity.goTo(mContext, AlbumListType.RECYCLE_BIN);
                break;
            case R.id.passwordEntry:
                PasswordActivity.goTo(mContext);
                break;
            case R.id.publicAlbumEntry:
                startActivity(PublicAlbumMangeActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the click, so getItem returns the album drawn in that row, and
        // AlbumActivity opens with it.
        AlbumEntity item = mAlbumMangeAdapter.getItem(position);
        AlbumActivity.goTo(mContext, item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each return, so rows redraw from the current state of the album
        // objects the adapter holds.
        mAlbumMangeAdapter.notifyDataSetChanged();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    public static AlbumMangeAdapter getAlbumAdapter(AlbumManagementFragment fragment) {
        return fragment.mAlbumMangeAdapter;
    }
}
