/*
 * Sets up the files, album rows and picker replies that the activity tests start from, and removes
 * them afterwards. A test calls reset first, then file and album to lay out folders under root()
 * with rows whose path is relative to it, such as "/album/1" for root() + "/album/1", and cleanUp
 * when done. pick must come after the code under test has launched SelectActivity for a result,
 * since it takes that queued launch and answers it.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.dao.AlbumInsertAdapter;
import app.dao.AppDatabaseHolder;
import bean.AlbumEntity;
import bean.AlbumType;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import flc.ast.activity.SelectActivity;
import flc.ast.db.AppDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// Albums in the database with files in their folders, and answers from the picker.
public final class AlbumFixtures {
    // Each test gets its own database.
    public static void reset() {
        AppDatabaseHolder.instance = null;
    }

    // Leaves no files or rows behind for the tests that come after.
    public static void cleanUp() {
        // The holder is null when the test never touched the database; otherwise its connection is
        // closed before the database file is deleted.
        if (AppDatabaseHolder.instance != null) AppDatabaseHolder.instance.database.close();
        RuntimeEnvironment.getApplication().deleteDatabase("app.db");
        FileUtils.deleteAllInDir(root());
    }

    public static String root() {
        return PathUtils.getInternalAppFilesPath();
    }

    /**
     * Creates missing parent folders, writes the path's own bytes so every file is non-empty, and
     * sets the modified time to the given milliseconds, which the tests use to order files by
     * date.
     */
    public static File file(String path, long modified) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(path.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    public static AlbumEntity album(String name, AlbumType type, String path) {
        AlbumEntity album = new AlbumEntity();
        album.name = name;
        album.type = type;
        album.path = path;
        AppDatabase database = AppDatabaseHolder.getInstance().database;
        AlbumInsertAdapter insert = (AlbumInsertAdapter) database.getAlbumMangeDao().insertAdapterOrText;
        // In a transaction, as the app writes, so that the lists that watch the table hear of it.
        album.id = database.runInTransaction(() -> (int) insert.insertAndReturnId(album));
        return album;
    }

    public static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    // The picker was opened from activity; it answers with these files.
    public static void pick(Activity activity, String... paths) {
        // Takes, and so consumes, the latest launch made for a result; its request intent is
        // passed back below so the result matches that request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!SelectActivity.class.getName().equals(request.getComponent().getClassName())) {
            throw new AssertionError("picker not opened");
        }
        // One entity per path with only the path set, in the order given.
        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        for (String path : paths) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            picked.add(entity);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picked));
    }
}
