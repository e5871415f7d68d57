/*
 * Lists either collected files or recycle-bin files in a four-column grid, chosen by the
 * AlbumListType extra read in onCreate. onResume rebuilds the whole list each time the screen
 * becomes visible. For COLLECT it reads every collect row newest first, deletes rows whose file
 * has vanished and shows the rest with an empty label. For RECYCLE_BIN it lists the app's
 * recycle_bin folder, deletes files past the 15-day window and labels the rest with days
 * remaining. A tap opens the file.
 */
package flc.ast.activity;

import callback.AlbumListType;

import bean.AlbumItem;
import bean.CollectEntity;

import app.dao.AppDatabaseHolder;
import app.dao.CollectDao;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityListBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class AlbumListActivity extends BaseAc<ActivityListBinding>
{
    /**
     * Set only from the "type" extra that goTo writes; a switch on a null enum throws
     * NullPointerException, so the extra must be present.
     */
    private AlbumListType mType;
    private StkBaseAdapter<AlbumItem> mAdapter;
    
    @Override
    public int onCreate()
    {
        mType = (AlbumListType) getIntent().getSerializableExtra("type");
        return R.layout.activity_list;
    }
    
    public static void goTo(Context context, AlbumListType type)
    {
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        
        mAdapter = new StkBaseAdapter<>(1, R.layout.item_list);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // First argument matches the grid's span count of 4.
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 6));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        
        switch (mType)
        {
            case COLLECT:
                mTitle.setTitleText(R.string.app_collection);
                break;
            case RECYCLE_BIN:
                mTitle.setTitleText(R.string.app_recycling);
                break;
        }
    }
    
    /**
     * Left empty because loading happens in onResume, which also runs after returning from an
     * opened file.
     */
    @Override
    public void initData()
    {
    
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // Filled by whichever branch matches mType and handed to the adapter at the end; an
        // unmatched type leaves it empty and shows the empty view.
        List<AlbumItem> items = new ArrayList<>();
        
        switch (mType)
        {
            case COLLECT:
                CollectDao collectDao = AppDatabaseHolder.getInstance().database.getCollectDao();
                // No bind arguments; rows come newest first by creationTime, which is the display
                // order.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM collectentity ORDER BY creationTime DESC", 0);
                RoomDatabase database = collectDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<CollectEntity> collectEntityList;
                try
                {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int creationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationTime");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    collectEntityList = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext visits every row once.
                    while (cursor.moveToNext())
                    {
                        CollectEntity entity = new CollectEntity();
                        entity.id = cursor.getInt(idIndex);
                        entity.creationTime = cursor.getLong(creationTimeIndex);
                        if (cursor.isNull(pathIndex))
                        {
                            entity.path = null;
                        }
                        else
                        {
                            entity.path = cursor.getString(pathIndex);
                        }
                        collectEntityList.add(entity);
                    }
                }
                finally
                {
                    cursor.close();
                    query.release();
                }
                // Drop entries whose file no longer exists
                Iterator<CollectEntity> iterator = collectEntityList.iterator();
                while (iterator.hasNext())
                {
                    CollectEntity entity = iterator.next();
                    if (!FileUtils.isFileExists(entity.path))
                    {
                        // Removing through the iterator keeps the loop valid while the list
                        // shrinks.
                        iterator.remove();
                        String path = entity.path;
                        database.assertNotSuspendingTransaction();
                        // The shared delete statement is acquired for each missing path and
                        // released in finally, so it returns for reuse even if the delete throws.
                        SharedSQLiteStatement deleteStatement = collectDao.deleteByPathStatement;
                        SupportSQLiteStatement statement = deleteStatement.acquire();
                        if (path == null)
                        {
                            statement.bindNull(1);
                        }
                        else
                        {
                            statement.bindString(1, path);
                        }
                        database.beginTransaction();
                        try
                        {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        }
                        finally
                        {
                            database.endTransaction();
                            deleteStatement.release(statement);
                        }
                    }
                }
                for (CollectEntity collectEntity : collectEntityList)
                {
                    // Collected items carry no info label.
                    items.add(new AlbumItem(collectEntity.path, ""));
                }
                break;
            case RECYCLE_BIN:
                // Rescanned on each resume, so the purge below runs whenever the screen is shown.
                List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/recycle_bin");
                for (int i = 0; i < files.size(); i++)
                {
                    File file = files.get(i);
                    // Gives whole days since modification as a negative count, and integer
                    // division truncates toward zero. A file from 16.5 days ago gives -16, so
                    // daysLeft is -1 and it is purged. One from 15.9 days ago gives -15, so
                    // daysLeft is 0 and it is kept.
                    long days = (file.lastModified() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
                    long daysLeft = days + 15;
                    // Files kept longer than 15 days are deleted for good
                    if (daysLeft < 0)
                    {
                        FileUtils.delete(file);
                        // Removing at i and stepping i back makes the next pass read the file that
                        // slid into slot i.
                        files.remove(i--);
                        continue;
                    }
                    long diff = (file.lastModified() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
                    // diff + 15 is added as numbers before joining the text, so a diff of -3 gives
                    // "12" followed by the day suffix.
                    String info = diff + 15 + getString(R.string.app_day_late);
                    items.add(new AlbumItem(file.getPath(), info));
                }
                break;
        }
        
        // Replaces the adapter's whole list, so rows from the previous resume are dropped.
        mAdapter.setList(items);
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        AlbumItem item = mAdapter.getItem(position);
        // Opens the stored path directly, for both collected and recycle-bin items.
        IntentUtil.openDoc(mContext, item.path);
    }
}
