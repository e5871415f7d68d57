/*
 * Opens AlbumListActivity in its two modes, chosen by the "type" extra. In COLLECT mode it lists
 * favourite rows newest creationTime first, leaves out and deletes rows whose file is gone, and
 * opens a file on tap. In RECYCLE_BIN mode it lists root()/recycle_bin with the days left and
 * deletes files older than fifteen days. The file helper here takes an age before now rather than
 * a fixed time.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.AppDatabaseHolder;
import bean.AlbumItem;
import bean.CollectEntity;
import callback.AlbumListType;
import com.blankj.utilcode.util.PathUtils;
import flc.ast.adapter.StkBaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AlbumListActivityTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        AppDatabaseHolder.instance = null;
    }

    private static File file(String path, long ageMillis) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        file.setLastModified(System.currentTimeMillis() - ageMillis);
        return file;
    }

    private static AlbumListActivity open(AlbumListType type) {
        Intent intent = new Intent().putExtra("type", type);
        AlbumListActivity activity = Robolectric.buildActivity(AlbumListActivity.class, intent).setup().get();
        // Idles once, so the list filled on the main looper is ready when the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static StkBaseAdapter<AlbumItem> adapterOf(AlbumListActivity activity) {
        RecyclerView list = activity.mDataBinding.recyclerView;
        return (StkBaseAdapter<AlbumItem>) list.getAdapter();
    }

    private static void collect(String path, long creationTime) {
        CollectEntity entity = new CollectEntity();
        entity.path = path;
        entity.creationTime = creationTime;
        // Rows go straight in through the DAO's insertion adapter, with no check that the file
        // exists.
        AppDatabaseHolder.getInstance().database.getCollectDao().insertionAdapter.insert(entity);
    }

    @Test
    public void favouritesListNewestFirstDropMissingFilesAndOpenOnTap() throws IOException {
        String dir = PathUtils.getInternalAppFilesPath() + "/pics";
        file(dir + "/old.jpg", 0);
        file(dir + "/new.jpg", 0);
        // Only old.jpg and new.jpg exist; gone.jpg has a row but no file. By creationTime, 2000 >
        // 1500 > 1000, so the list is new.jpg then old.jpg, and the missing file's row is deleted,
        // leaving two rows.
        collect(dir + "/old.jpg", 1000);
        collect(dir + "/gone.jpg", 1500);
        collect(dir + "/new.jpg", 2000);

        AlbumListActivity activity = open(AlbumListType.COLLECT);
        StkBaseAdapter<AlbumItem> adapter = adapterOf(activity);
        assertEquals(2, adapter.getData().size());
        assertEquals(dir + "/new.jpg", adapter.getItem(0).path);
        assertEquals(dir + "/old.jpg", adapter.getItem(1).path);
        try (Cursor cursor = AppDatabaseHolder.getInstance().database.query("SELECT * FROM CollectEntity", null)) {
            assertEquals(2, cursor.getCount());
        }

        RecyclerView list = activity.mDataBinding.recyclerView;
        // Position 1 is old.jpg after the newest-first sort.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().endsWith("old.jpg"));
    }

    @Test
    public void recycleBinShowsDaysLeftAndPurgesFilesOlderThanFifteenDays() throws IOException {
        String bin = PathUtils.getInternalAppFilesPath() + "/recycle_bin";
        // Three days and one second old: 15 − 3 leaves 12 whole days, and the extra second keeps
        // the age clearly past three days.
        file(bin + "/recent.jpg", 3 * DAY + 1000);
        // Sixteen and a half days old, past the fifteen-day limit, so opening the bin deletes the
        // file and it is not listed.
        File expired = file(bin + "/expired.jpg", 16 * DAY + DAY / 2);

        AlbumListActivity activity = open(AlbumListType.RECYCLE_BIN);
        StkBaseAdapter<AlbumItem> adapter = adapterOf(activity);
        assertEquals(1, adapter.getData().size());
        assertEquals("12 days left", adapter.getItem(0).info);
        assertFalse(expired.exists());
    }
}
