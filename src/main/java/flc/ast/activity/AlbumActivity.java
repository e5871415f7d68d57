/*
 * Shows the files stored in one album folder as a two-column grid with sticky headers, and lets
 * the user select items to share, collect, move into a recycle bin folder or delete outright. The
 * album arrives as a serialized intent extra read in onCreate; initView then binds it and builds
 * the adapter, the sticky header decoration and the edit popup, and initData scans the folder
 * through an RxUtil task whose callback is handed this activity. Static accessors and refreshData
 * let those outside callbacks read the activity's state and trigger a rescan. Edit mode lives in a
 * three-state Boolean on the adapter, flipped by onSelect and checked by item clicks and back
 * presses. The remove and delete actions end in adapterClearSelect, which rescans the folder and
 * drops the selection.
 */
package flc.ast.activity;

import bean.AlbumEntity;
import bean.AlbumItem;
import bean.AlbumScanTask;
import bean.CollectEntity;

import callback.AlbumLoadCallback;
import callback.PermissionCallback;

import app.dao.AlbumDao;
import app.dao.AlbumUpdateAdapter;
import app.dao.AppDatabaseHolder;
import app.dao.CollectDao;

import listener.AlbumCallbacks;

import share.ShareTask;

import stickyhead.StickyHeadListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.db.AppDatabase_Impl;
import flc.ast.dialog.AlbumEditDialog;
import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> implements AlbumCallbacks
{
    /**
     * Absolute folder of the shown album, rebuilt by getData on each load and exposed through
     * getAbsolutePath.
     */
    private String mAbsolutePath;
    private AlbumAdapter mAlbumAdapter;
    private StickyItemDecoration mStickyItemDecoration;
    /**
     * Album handed over by goTo; initView, onUpdate and getData all dereference it, so the
     * activity must be started with a non-null extra.
     */
    private AlbumEntity mAlbumEntity;
    
    /**
     * Built once in initView and reused; onClickEnd shows it and passes it the current album.
     */
    private AlbumEditDialog mAlbumEditDialog;
    
    @Override
    public int onCreate()
    {
        // The cast holds because goTo stores the album under the same "data" key as a Serializable
        // extra; the returned value is the layout resource for this screen.
        mAlbumEntity = (AlbumEntity) getIntent().getSerializableExtra("data");
        return R.layout.activity_album;
    }
    
    /**
     * Static accessors let classes that only hold the activity instance read its private fields.
     */
    public static String getAbsolutePath(AlbumActivity activity)
    {
        return activity.mAbsolutePath;
    }
    
    public static AlbumAdapter getAlbumAdapter(AlbumActivity activity)
    {
        return activity.mAlbumAdapter;
    }
    
    public static StickyItemDecoration getStickyItemDecoration(AlbumActivity activity)
    {
        return activity.mStickyItemDecoration;
    }
    
    /**
     * Reruns the full folder scan, replacing whatever the adapter currently shows.
     */
    public static void refreshData(AlbumActivity activity)
    {
        activity.getData();
    }
    
    private void getData()
    {
        // Rebuilt on every load. The app files path is joined to the album path with no
        // separator added, so the path must bring its own.
        mAbsolutePath = PathUtils.getInternalAppFilesPath() + mAlbumEntity.path;
        
        List<File> paths = FileUtils.listFilesInDir(mAbsolutePath);
        
        // The directory listing is done here, and AlbumScanTask and AlbumLoadCallback are handed
        // that list and this activity to run through RxUtil and deliver the result.
        RxUtil.get(new AlbumLoadCallback(this), new AlbumScanTask(paths));
    }
    
    /**
     * Puts the album under the "data" key that onCreate reads back, so both sides must keep the
     * same key.
     */
    public static void goTo(Context context, AlbumEntity albumEntity)
    {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("data", albumEntity);
        context.startActivity(intent);
    }
    
    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootContainer);
        
        mDataBinding.setAlbum(mAlbumEntity);
        
        // initView only hides the description row; onUpdate is the place that can show it again
        // after an edit.
        if (TextUtils.isEmpty(mAlbumEntity.desc))
        {
            mDataBinding.nameText.setVisibility(View.GONE);
        }
        
        mTitle.setEndText(getString(R.string.app_more));
        // The popup is anchored at the title's end view, opens below it without a dimmed
        // background, and receives this activity so it can call back into it.
        mAlbumEditDialog = (AlbumEditDialog) new XPopup.Builder(mContext)
        .popupPosition(PopupPosition.Bottom)
        .atView(mTitle.getEnd())
        .hasShadowBg(false)
        .asCustom(new AlbumEditDialog(mContext, this));
        
        mAlbumAdapter = new AlbumAdapter();
        // Two photo columns; header rows are handled by the sticky decoration set up in
        // setStickHead.
        mDataBinding.photoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.photoList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setEmptyView(R.layout.layout_empty_view);
        mAlbumAdapter.setOnItemClickListener(this);
        // Registers editImage with the adapter as one of its edit views.
        mAlbumAdapter.addEditViewIds(R.id.editImage);
        
        setStickHead();
        
        // All these views route to onClickCallback; sizeText maps to collect and titleText to
        // select-all.
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.shareText.setOnClickListener(this);
        mDataBinding.removeText.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.sizeText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
    }
    
    @Override
    public void initData()
    {
        // First load of the folder contents; later reloads come from adapterClearSelect or
        // refreshData.
        getData();
    }
    
    /**
     * Rows of view type 1002 are treated as sticky headers and drawn in the container; the
     * decoration is stored so getStickyItemDecoration can hand it out.
     */
    private void setStickHead()
    {
        StickyHeadContainer container = mDataBinding.stickyHeadContainer;
        StickyItemDecoration decoration = new StickyItemDecoration();
        decoration.stickyEnabled = true;
        decoration.stickyHeadContainer = container;
        decoration.stickyHeadType = 1002;
        mStickyItemDecoration = decoration;
        decoration.onStickyListener = new StickyHeadListener(container, 9);
        // The container gets its own AlbumLoadCallback bound to this activity, separate from the
        // one used for scanning.
        container.setDataCallback(new AlbumLoadCallback(this));
        
        mDataBinding.photoList.addItemDecoration(decoration);
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // showEditViews is a Boolean that starts as null. Boolean.TRUE.equals treats null as off
        // without unboxing it.
        if (Boolean.TRUE.equals(mAlbumAdapter.showEditViews))
        {
            // While selecting, a tap toggles the row's selection instead of opening the file.
            mAlbumAdapter.toggleSelection(position);
            return;
        }
        
        AlbumItem item = mAlbumAdapter.getItem(position);
        // Outside edit mode a tap opens the file at the item's path.
        IntentUtil.openDoc(mContext, item.path);
    }
    
    @Override
    public void onBackPressed()
    {
        // Back while selecting leaves edit mode through onSelect instead of closing the screen.
        if (Boolean.TRUE.equals(mAlbumAdapter.showEditViews))
        {
            onSelect();
            return;
        }
        super.onBackPressed();
    }
    
    @Override
    public void onClickCallback(View v)
    {
        super.onClickCallback(v);
        switch (v.getId())
        {
            case R.id.addImage:
                addPhoto();
                break;
            case R.id.titleText:
                // Select every photo item (headers are skipped)
                mAlbumAdapter.selectionUntouched = false;
                // selectedItems is keyed by adapter position, so any reload that shifts rows makes
                // it stale. adapterClearSelect clears it after every bulk action.
                SparseArray selectedArray = mAlbumAdapter.selectedItems;
                // Only rows of view type 1 are added, but every row is redrawn. With a header at 0
                // and photos at 1 and 2, the keys stored are 1 and 2.
                for (int i = 0; i < mAlbumAdapter.getValidData().size(); i++)
                {
                    if (mAlbumAdapter.getItemViewType(i) == 1)
                    {
                        selectedArray.put(i, mAlbumAdapter.getItem(i));
                    }
                    mAlbumAdapter.notifyItemChanged(i);
                }
                break;
            case R.id.deleteText:
                delete();
                break;
            case R.id.sizeText:
                collect();
                break;
            case R.id.shareText:
                share();
                break;
            case R.id.removeText:
                remove();
                break;
        }
    }
    
    /**
     * The first call (showEditViews null) turns edit mode on, and later calls toggle it. The local flag
     * stays true in the null case so the edit bars appear.
     */
    @Override
    public void onSelect()
    {
        boolean editMode = true;
        if (mAlbumAdapter.showEditViews == null)
        {
            mAlbumAdapter.showEditViews = Boolean.TRUE;
            mAlbumAdapter.notifyDataSetChanged();
        }
        else
        {
            // Unboxing is fine here because this branch only runs when showEditViews is non-null.
            mAlbumAdapter.showEditViews = !mAlbumAdapter.showEditViews;
            mAlbumAdapter.notifyDataSetChanged();
            editMode = mAlbumAdapter.showEditViews;
        }
        
        // In edit mode the back arrow is hidden and the bottom action bar with share, collect,
        // remove and delete is shown; leaving reverses both.
        if (editMode)
        {
            mDataBinding.backImage.setVisibility(View.GONE);
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            mDataBinding.backImage.setVisibility(View.VISIBLE);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onUpdate(AlbumEntity data)
    {
        // Binds the field rather than the argument; onClickEnd gave the dialog this same object,
        // so changes made to it show up here.
        mDataBinding.setAlbum(mAlbumEntity);
        
        if (TextUtils.isEmpty(mAlbumEntity.desc))
        {
            mDataBinding.nameText.setVisibility(View.GONE);
        }
        else
        {
            mDataBinding.nameText.setVisibility(View.VISIBLE);
        }
        
        // Room update done by hand: setTransactionSuccessful is reached only if handle returns
        // normally, so a throwing update is rolled back when endTransaction runs.
        AlbumDao albumMangeDao = AppDatabaseHolder.getInstance().database.getAlbumMangeDao();
        RoomDatabase database = (AppDatabase_Impl) albumMangeDao.databaseOrCallback;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try
        {
            ((AlbumUpdateAdapter) albumMangeDao.updateAdapterOrHelper).handle(data);
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }
    }
    
    @Override
    public void onClickEnd()
    {
        // The album is assigned right after show, so the dialog gets it once it is already on
        // screen.
        mAlbumEditDialog.show();
        mAlbumEditDialog.album = mAlbumEntity;
    }
    
    /**
     * Guard used by every bulk action: returns true and shows a hint toast when the selection is
     * empty, so callers just return.
     */
    private boolean isNoSelect()
    {
        if (mAlbumAdapter.selectedItems.size() > 0)
        {
            return false;
        }
        ToastUtils.showShort(getString(R.string.app_select1, 1));
        return true;
    }
    
    private void adapterClearSelect()
    {
        // Rescans before clearing so the rows rebuild without stale selection marks, then closes
        // the progress dialog opened by the calling action.
        getData();
        mAlbumAdapter.clearSelection();
        dismissDialog();
    }
    
    /**
     * 添加
     */
    private void addPhoto()
    {
        // Requests image and video access with a reason text; PermissionCallback, given this
        // activity, handles the outcome.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.app_per4)).callback(new PermissionCallback(this)).request();
    }
    
    /**
     * Unlike delete, no confirmation is asked before FileUtils.delete runs on each selected path.
     */
    private void remove()
    {
        if (isNoSelect())
        {
            return;
        }
        showDialog(getString(R.string.app_handling));
        List<AlbumItem> list = mAlbumAdapter.getSelectedItems();
        for (AlbumItem item : list)
        {
            // Deleted for good; nothing is kept in the recycle bin on this path.
            FileUtils.delete(item.path);
        }
        
        adapterClearSelect();
    }
    
    private void delete()
    {
        if (isNoSelect())
        {
            return;
        }
        // Only the right button runs the move; dismissing the dialog leaves files and selection
        // unchanged.
        GeneralEvtDialog.Builder builder = new GeneralEvtDialog.Builder(this);
        builder.content(getString(R.string.app_dialog_del1))
        .contentColor(Color.RED)
        .rightBtnTextColor(Color.RED)
        .rightBtnListener(v -> {
            showDialog(getString(R.string.app_handling));
            List<AlbumItem> list = mAlbumAdapter.getSelectedItems();
            for (AlbumItem item : list)
            {
                // Moved rather than deleted, into a recycle_bin location whose file name
                // generateFilePath builds from the original path.
                FileUtils.move(item.path, FileUtil.generateFilePath("/recycle_bin", "", item.path));
            }
            
            adapterClearSelect();
        })
        .build()
        .show();
    }
    
    /**
     * Adds each selected path to the collect table, skipping paths already there. With three
     * selected and one already collected, two rows are inserted and one toast is shown.
     */
    private void collect()
    {
        if (isNoSelect())
        {
            return;
        }
        
        List<AlbumItem> items = mAlbumAdapter.getSelectedItems();
        for (AlbumItem item : items)
        {
            CollectEntity entity = new CollectEntity();
            entity.path = item.path;
            CollectDao collectDao = AppDatabaseHolder.getInstance().database.getCollectDao();
            
            // Insert only when the path is not collected yet
            String path = entity.path;
            // One bind argument, the path; null is bound as SQL NULL in the branch below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM collectentity WHERE path = ?", 1);
            if (path == null)
            {
                query.bindNull(1);
            }
            else
            {
                query.bindString(1, path);
            }
            RoomDatabase database = collectDao.database;
            database.assertNotSuspendingTransaction();
            CollectEntity existing = null;
            // Query runs synchronously on the calling thread, without a cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try
            {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int creationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationTime");
                int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                // Only the first matching row is read, since all that matters is whether one
                // exists.
                if (cursor.moveToFirst())
                {
                    existing = new CollectEntity();
                    existing.id = cursor.getInt(idIndex);
                    existing.creationTime = cursor.getLong(creationTimeIndex);
                    if (cursor.isNull(pathIndex))
                    {
                        existing.path = null;
                    }
                    else
                    {
                        existing.path = cursor.getString(pathIndex);
                    }
                }
            }
            finally
            {
                // Closing the cursor and releasing the pooled query sit in finally, so both happen
                // even if a column lookup throws.
                cursor.close();
                query.release();
            }
            if (existing == null)
            {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try
                {
                    // Each new path is inserted in its own transaction.
                    collectDao.insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                }
                finally
                {
                    database.endTransaction();
                }
            }
        }
        
        // Shown once after the loop, whether or not anything new was inserted.
        ToastUtils.showShort(R.string.app_toast_collect);
    }
    
    private void share()
    {
        if (isNoSelect())
        {
            return;
        }
        
        ArrayList<String> paths = new ArrayList<>();
        List<AlbumItem> items = mAlbumAdapter.getSelectedItems();
        for (AlbumItem item : items)
        {
            paths.add(item.path);
        }
        
        Context context = mContext;
        // A single file goes out as ACTION_SEND with a content URI and a MIME type guessed from
        // the extension; if the file is missing, nothing happens.
        if (paths.size() == 1)
        {
            File file = FileUtils.getFileByPath(paths.get(0));
            if (file != null && file.exists())
            {
                
                Uri fileUri = UriUtils.file2Uri(file);
                
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                
                String fileExtension = FileUtils.getFileExtension(file.getPath()).toLowerCase();
                String fileType;
                
                switch (fileExtension)
                {
                    case "pdf":
                        fileType = "application/pdf";
                        break;
                    case "doc":
                    case "docx":
                        fileType = "application/msword";
                        break;
                    case "xls":
                    case "xlsx":
                        fileType = "application/vnd.ms-excel";
                        break;
                    case "ppt":
                        fileType = "application/vnd.ms-powerpoint";
                        break;
                    case "jpg":
                    case "jpeg":
                    case "png":
                        fileType = "image/*";
                        break;
                    case "mp3":
                    case "wav":
                    case "aac":
                        fileType = "audio/*";
                        break;
                    case "mp4":
                    case "avi":
                    case "mkv":
                        fileType = "video/*";
                        break;
                    case "txt":
                        fileType = "text/plain";
                        break;
                    default:
                        fileType = "*/*";
                        break;
                }
                
                shareIntent.setType(fileType);
                
                context.startActivity(Intent.createChooser(shareIntent, "Share to"));
            }
        }
        else
        {
            // Several files go out as ACTION_SEND_MULTIPLE with a generic type; ShareTask gets the
            // paths, intent and context to finish the job.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            
            RxUtil.create(new ShareTask(paths, intent, context));
        }
    }
}
