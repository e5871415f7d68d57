/*
 * Attach-style popup menu for one album shown in AlbumActivity. Each menu click first dismisses
 * the popup, then opens the rename, description or delete dialog, starts selection mode on the
 * activity, or requests media permission before photos are added. The popup also serves as the
 * listener for those dialogs; onDelete receives the keep-or-remove choice from DeleteAlbumDialog.
 * album must be set before the description or delete actions, because both read it without a null
 * check.
 */
package flc.ast.dialog;

import bean.AlbumEntity;

import listener.AlbumActionListener;
import listener.AlbumEditHandler;
import listener.AlbumPermissionCallback;
import listener.DescriptionListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.dao.AppDatabaseHolder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.databinding.DialogAlbumEditBinding;
import flc.ast.db.AppDatabase;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumEditDialog extends AttachPopupView implements View.OnClickListener, AlbumEditHandler, DescriptionListener, AlbumActionListener {

    /**
     * A null activity makes onClick ignore every click.
     */
    public final AlbumActivity activity;
    public final RenameDialog renameDialog;
    public final DescriptionDialog descriptionDialog;
    public final DeleteAlbumDialog deleteAlbumDialog;
    /**
     * Must be non-null before editDescription or a delete confirmation, or those paths throw.
     */
    public AlbumEntity album;

    public AlbumEditDialog(@NonNull Context context, AlbumActivity activity) {
        super(context);
        this.activity = activity;
        renameDialog = new RenameDialog(context, this);
        descriptionDialog = new DescriptionDialog(context, this);
        deleteAlbumDialog = new DeleteAlbumDialog(context, this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_album_edit;
    }

    @Override
    public void onCreate() {
        // bind can return null; in that case no click listener is attached and the menu items do
        // nothing.
        DialogAlbumEditBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (activity == null) return;
        // Dismissing before the switch closes the menu before any follow-up dialog or permission
        // prompt appears.
        dismiss();
        switch (v.getId()) {
            case R.id.editRename:
                renameDialog.show();
                break;
            case R.id.editDescription:
                String description = album.desc;
                descriptionDialog.show(description);
                break;
            case R.id.editSelect:
                activity.onSelect();
                break;
            case R.id.editDelete:
                deleteAlbumDialog.show();
                break;
            case R.id.editAddPhoto:
                // AlbumPermissionCallback receives this popup and handles the permission result.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(StringUtils.getString(R.string.app_per_image))
                        .callback(new AlbumPermissionCallback(this))
                        .request();
                break;
        }
    }

    @Override
    public void onDelete(boolean isRemoveCompletely) {
        AppDatabase database = AppDatabaseHolder.getInstance().database;
        // The database row is removed first, in both modes; keeping the files only skips the
        // directory cleanup.
        database.getAlbumMangeDao().deleteAlbum(album);
        if (isRemoveCompletely) {
            // Album paths are stored relative to the app's internal files directory, so the full
            // path is that directory plus album.path.
            String path = PathUtils.getInternalAppFilesPath() + album.path;
            List<File> files = FileUtils.listFilesInDir(path);
            for (File file : files) {
                // Each file gets a target path under /recycle_bin built by FileUtil from its
                // current path and is moved there. deleteAllInDir then clears whatever was left in
                // the album folder.
                String newPath = FileUtil.generateFilePath("/recycle_bin", "", file.getPath());
                FileUtils.move(file.getPath(), newPath);
            }
            FileUtils.deleteAllInDir(path);
        }
        // The activity closes after either choice, because the album no longer exists in the
        // database.
        activity.finish();
    }
}
