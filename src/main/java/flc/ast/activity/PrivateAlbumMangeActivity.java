/*
 * Lists the albums of the type returned by getType(), watched from the database, and lets the user
 * create, open or delete them. ivEdit flips the adapter's showEditViews flag, which onBackPressed,
 * onItemClickCallback and the ivEdit branch read with null counted as not editing; in edit mode
 * taps select rows and tvDelete counts them. New albums get their files copied into a timestamped
 * folder and are inserted in a Room transaction. Deletion removes the selected rows and can move
 * their files under /recycle_bin first.
 */
package flc.ast.activity;

import callback.AlbumListObserver;
import app.dao.AlbumDao;
import app.dao.AlbumInsertAdapter;
import app.dao.AppDatabaseHolder;
import bean.AlbumEntity;
import bean.AlbumType;
import listener.AlbumActionListener;
import listener.AlbumClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumMangeAdapter;
import flc.ast.databinding.ActivityAlbumMangeBinding;
import flc.ast.db.AppDatabase_Impl;
import flc.ast.dialog.CreateAlbumDialog;
import flc.ast.dialog.DeleteAlbumDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

public class PrivateAlbumMangeActivity extends BaseAc<ActivityAlbumMangeBinding> implements AlbumActionListener, AlbumClickListener {

    private AlbumMangeAdapter mAlbumMangeAdapter;
    private CreateAlbumDialog mCreateAlbumDialog;
    private DeleteAlbumDialog mDeleteAlbumDialog;

    /**
     * Subclasses override this; initData and onCreateAlbum both call it, so the shown list and
     * newly created albums always share one type.
     */
    public AlbumType getType() {
        return AlbumType.PRIVATE;
    }

    @Override
    public void initData() {
        // The albums of getType() are observed with this activity as owner, and each update goes
        // to an AlbumListObserver.
        AppDatabaseHolder.getInstance().database.getAlbumMangeDao().observeAlbumsByType(getType())
                .observe(this, new AlbumListObserver(this, 0));
    }

    @Override
    public void initView() {
        //stat
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        // All three clicks end up in onClickCallback, which branches on the view id.
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivCreate.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        // Both dialogs get this activity as their listener, the path by which onCreateAlbum and
        // onDelete are reached.
        mCreateAlbumDialog = new CreateAlbumDialog(mContext, this);

        mAlbumMangeAdapter = new AlbumMangeAdapter();
        mDataBinding.albumList.setAdapter(mAlbumMangeAdapter);
        mDataBinding.albumList.setLayoutManager(new LinearLayoutManager(mContext));
        mAlbumMangeAdapter.setEmptyView(R.layout.layout_empty_view);

        mAlbumMangeAdapter.setOnItemClickListener(this);
        mAlbumMangeAdapter.addEditViewIds(R.id.imgAlbumAdd);

        // The counter starts at zero and is rewritten on each selection change and after a delete.
        mDataBinding.tvDelete.setText(getString(R.string.app_del_count, 0));
        mDeleteAlbumDialog = new DeleteAlbumDialog(mContext, this);
    }

    /**
     * Static accessor that gives other classes the adapter, which is otherwise private.
     */
    public static AlbumMangeAdapter getAlbumAdapter(PrivateAlbumMangeActivity activity) {
        return activity.mAlbumMangeAdapter;
    }

    @Override
    public void onBackPressed() {
        // showEditViews is a Boolean that stays null until ivEdit is first pressed, so null is
        // read as false.
        Boolean editing = mAlbumMangeAdapter.showEditViews;
        editing = editing == null ? false : editing;
        // While editing, back clicks ivEdit (this activity is its listener) to leave edit mode rather
        // than close the screen.
        if (editing) {
            mDataBinding.ivEdit.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.ivCreate:
                mCreateAlbumDialog.show();
                break;
            case R.id.ivEdit:
                boolean editing;
                // First press turns null into true; later presses flip the value, so presses
                // alternate true, false, true.
                if (mAlbumMangeAdapter.showEditViews == null) {
                    mAlbumMangeAdapter.showEditViews = true;
                    mAlbumMangeAdapter.notifyDataSetChanged();
                    editing = true;
                } else {
                    mAlbumMangeAdapter.showEditViews = !mAlbumMangeAdapter.showEditViews;
                    mAlbumMangeAdapter.notifyDataSetChanged();
                    editing = mAlbumMangeAdapter.showEditViews;
                }
                // In edit mode ivCreate is hidden and the selection counter tvDelete is shown instead.
                if (editing) {
                    mDataBinding.ivCreate.setVisibility(View.GONE);
                    mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.ivCreate.setVisibility(View.VISIBLE);
                    mDataBinding.tvDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.tvDelete:
                // Deleting needs at least one selected album; with none only a toast is shown.
                if (mAlbumMangeAdapter.selectedItems.size() == 0) {
                    ToastUtils.showShort(R.string.app_select_album);
                } else {
                    mDeleteAlbumDialog.show();
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album_mange;
    }

    @Override
    public void onCreateAlbum(String name, List<String> paths) {
        AlbumEntity album = new AlbumEntity();
        album.type = getType();
        album.name = name;
        // The first picked path becomes the cover; with an empty list coverPath is left unset
        // while the folder is still named.
        if (paths.size() > 0) {
            album.coverPath = paths.get(0);
        }
        // Each album gets its own folder named by the creation time in milliseconds, under the
        // PathUtils.getInternalAppFilesPath() root.
        album.path = "/album/" + System.currentTimeMillis();
        // For example /sdcard/a.jpg created at millis 1000 is copied to <files>/album/1000/a.jpg.
        for (String path : paths) {
            // Every source path gets a target inside the album folder that keeps its file name.
            FileUtils.copy(path, PathUtils.getInternalAppFilesPath() + album.path + "/" + FileUtils.getFileName(path));
        }
        AlbumDao dao = AppDatabaseHolder.getInstance().database.getAlbumMangeDao();
        // insert the album inside a Room transaction
        RoomDatabase db = (AppDatabase_Impl) dao.databaseOrCallback;
        // Room's guard against a suspending transaction, then begin, mark successful, end: if
        // insert throws, endTransaction in finally runs without the success mark and the insert is
        // rolled back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((AlbumInsertAdapter) dao.insertAdapterOrText).insert(album);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onDelete(boolean deleteFiles) {
        // Loop over the selected albums; the selection is cleared only after all of them are
        // handled.
        ArrayList<AlbumEntity> albumEntities = mAlbumMangeAdapter.getSelectedItems();
        for (AlbumEntity albumEntity : albumEntities) {
            AlbumDao dao = AppDatabaseHolder.getInstance().database.getAlbumMangeDao();
            // The row is deleted whatever deleteFiles is; when it is false the album's files stay
            // on disk.
            dao.deleteAlbum(albumEntity);
            // When deleteFiles is true, each file goes to a path under /recycle_bin before the
            // album folder is emptied.
            if (deleteFiles) {
                String albumPath = PathUtils.getInternalAppFilesPath() + albumEntity.path;
                List<File> files = FileUtils.listFilesInDir(albumPath);
                for (File file : files) {
                    //move to another path
                    String newPath = FileUtil.generateFilePath("/recycle_bin", "", file.getPath());
                    FileUtils.move(file.getPath(), newPath);
                }
                // Clears whatever is left in the album folder after the moves.
                FileUtils.deleteAllInDir(albumPath);
            }
        }
        // Edit mode stays on; only the selection and the counter are reset.
        mAlbumMangeAdapter.clearSelection();
        mDataBinding.tvDelete.setText(getString(R.string.app_del_count, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Boolean editing = mAlbumMangeAdapter.showEditViews;
        editing = editing == null ? false : editing;
        if (editing) {//编辑
            // In edit mode a tap toggles the row and the counter shows the new selection size.
            mAlbumMangeAdapter.toggleSelection(position);
            mDataBinding.tvDelete.setText(getString(R.string.app_del_count, mAlbumMangeAdapter.selectedItems.size()));
        } else {//进入相册
            AlbumEntity albumEntity = mAlbumMangeAdapter.getItem(position);
            // Outside edit mode a tap opens that album.
            AlbumActivity.goTo(mContext, albumEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the screen returns to the foreground.
        mAlbumMangeAdapter.notifyDataSetChanged();
    }
}
