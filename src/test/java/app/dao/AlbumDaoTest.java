/*
 * Robolectric tests of the app database and of AlbumDao's translate callback. They cover albums
 * watched by type through LiveData, favourites removed by path, and which translate errors refresh
 * the key. setUp routes Room's background work to the calling thread and starts from a fresh
 * database; tearDown closes it and restores the default executor. Writes go through inTransaction
 * so that Room's observers are told.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.AlbumEntity;
import bean.AlbumType;
import bean.CollectEntity;
import flc.ast.db.AppDatabase;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumDaoTest {
    private AppDatabase database;

    @Before
    public void setUp() {
        // Room's background work runs in place, so each LiveData emission is seen at once.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the main thread lets observeForever and setValue pass their
                // main-thread checks.
                return true;
            }
        });
        // Clearing the holder before getInstance stops a database closed by an earlier tearDown
        // from being handed back.
        AppDatabaseHolder.instance = null;
        database = AppDatabaseHolder.getInstance().database;
    }

    @After
    public void tearDown() {
        database.close();
        // A null delegate brings back the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static AlbumEntity album(String name, long creationTime, AlbumType type) {
        AlbumEntity album = new AlbumEntity();
        album.name = name;
        album.creationTime = creationTime;
        album.type = type;
        // The path follows creationTime, so each album's path is distinct and can be checked.
        album.path = "/album/" + creationTime;
        return album;
    }

    // Writes run in a transaction, as the screens do, so that Room tells the observers.
    private void inTransaction(Runnable write) {
        // If write throws, setTransactionSuccessful is skipped and endTransaction rolls the writes
        // back.
        database.beginTransaction();
        try {
            write.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Test
    public void albumsAreObservedByTypeNewestFirstAndFollowUpdatesAndDeletes() {
        AlbumDao dao = database.getAlbumMangeDao();
        List<List<AlbumEntity>> publicLists = new ArrayList<>();
        List<List<AlbumEntity>> privateLists = new ArrayList<>();
        LiveData<List<AlbumEntity>> publicAlbums = dao.observeAlbumsByType(AlbumType.PUBLIC);
        LiveData<List<AlbumEntity>> privateAlbums = dao.observeAlbumsByType(AlbumType.PRIVATE);
        // Both observers start before any write, so every emission is recorded.
        publicAlbums.observeForever(publicLists::add);
        privateAlbums.observeForever(privateLists::add);

        AlbumInsertAdapter insert = (AlbumInsertAdapter) dao.insertAdapterOrText;
        inTransaction(() -> {
            insert.insert(album("old", 1000, AlbumType.PUBLIC));
            insert.insert(album("new", 2000, AlbumType.PUBLIC));
        });
        // Newest first: creationTime 2000 comes before 1000.
        List<AlbumEntity> shown = publicAlbums.getValue();
        assertEquals(2, shown.size());
        assertEquals("new", shown.get(0).name);
        assertEquals(AlbumType.PUBLIC, shown.get(0).type);
        assertEquals("/album/2000", shown.get(0).path);
        assertEquals("old", shown.get(1).name);
        // The private list stays empty, so the type filter holds.
        assertTrue(privateAlbums.getValue().isEmpty());

        AlbumEntity renamed = shown.get(1);
        renamed.name = "renamed";
        // renamed keeps its id from the list, so the update finds its row.
        inTransaction(() -> ((AlbumUpdateAdapter) dao.updateAdapterOrHelper).handle(renamed));
        assertEquals("renamed", publicAlbums.getValue().get(1).name);

        // Deleting the newest album leaves only the renamed one, now at index 0.
        dao.deleteAlbum(publicAlbums.getValue().get(0));
        assertEquals(1, publicAlbums.getValue().size());
        assertEquals("renamed", publicAlbums.getValue().get(0).name);
        // The first query, the insert, the rename and the delete each emit once, so at least four
        // lists arrive; Room may send more.
        assertTrue(publicLists.size() >= 4);
    }

    private int countCollected(String path) {
        // Counts rows straight from the table, apart from the dao.
        try (Cursor cursor = database.query("SELECT * FROM CollectEntity WHERE path = ?", new Object[]{path})) {
            return cursor.getCount();
        }
    }

    @Test
    public void favouriteIsFoundByPathAndDeletedByPath() {
        CollectDao dao = database.getCollectDao();
        CollectEntity entity = new CollectEntity();
        entity.path = "/sdcard/a.jpg";
        dao.insertionAdapter.insert(entity);
        assertEquals(1, countCollected("/sdcard/a.jpg"));

        // acquire, bind, execute and release is the pattern for the shared statement; the bind
        // index starts at 1, and release lets the statement be reused.
        SupportSQLiteStatement statement = dao.deleteByPathStatement.acquire();
        statement.bindString(1, "/sdcard/a.jpg");
        // executeUpdateDelete returns the rows removed, here exactly one.
        assertEquals(1, statement.executeUpdateDelete());
        dao.deleteByPathStatement.release(statement);
        assertEquals(0, countCollected("/sdcard/a.jpg"));
    }

    // A key helper that records each request for the key.
    static class RecordingHelper extends BdTranslateApiHelper {
        int keyRequests;

        @Override
        public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean refresh, IReqRetCallback<Object> callback) {
            // Only counts; it never answers, so no network call is made.
            keyRequests++;
        }
    }

    private static TranslateRet failure(String code) {
        TranslateRet ret = new TranslateRet();
        ret.errCode = code;
        return ret;
    }

    @Test
    public void translateCallbackRefreshesTheKeyOnlyForKeyErrors() {
        RecordingHelper helper = new RecordingHelper();
        String[] message = new String[1];
        Object[] result = new Object[1];
        // AlbumDao is built as the translate callback, wrapping helper and a recorder of what it
        // passes on.
        AlbumDao callback = new AlbumDao(helper, (success, msg, ret) -> {
            message[0] = msg;
            result[0] = ret;
        }, "hello", null);

        // 54004 and 58002 each give a fixed message, a null result and one more key request.
        callback.onResult(false, "raw", failure("54004"));
        assertEquals("Arrearage: please try again later", message[0]);
        assertNull(result[0]);
        assertEquals(1, helper.keyRequests);

        callback.onResult(false, "raw", failure("58002"));
        assertEquals("The service closed, please try again later", message[0]);
        assertEquals(2, helper.keyRequests);

        // 52001 passes the raw message through and requests no key.
        callback.onResult(false, "raw", failure("52001"));
        assertEquals("raw", message[0]);
        assertEquals(2, helper.keyRequests);

        TranslateRet ok = new TranslateRet();
        // Success passes the message and result through unchanged, with no key request.
        callback.onResult(true, "done", ok);
        assertEquals("done", message[0]);
        assertEquals(ok, result[0]);
        assertFalse(helper.keyRequests > 2);
    }
}
