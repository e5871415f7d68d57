/*
 * When permission is granted, it finds the activity behind the dialog's context, registers a
 * launcher under the key create_album with itself as callback, and launches the picker for photos.
 * The result returns to onActivityResult, which unregisters the launcher and turns the picked
 * entities into paths for the preview.
 */
package listener;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.SelectConfig;
import flc.ast.dialog.CreateAlbumDialog;
import flc.ast.utils.SelectContract;

import java.util.ArrayList;
import java.util.List;

import mode.MediaSelectMode;
import stark.common.basic.utils.StkPermissionHelper;

// Once photos may be read, the picker opens; the picked photos fill the dialog's preview.
public final class CreateAlbumPermissionCallback extends StkPermissionHelper.ACallback
        implements ActivityResultCallback<List<SelectMediaEntity>> {
    public final CreateAlbumDialog dialog;
    private ActivityResultLauncher<SelectConfig> mLauncher;

    public CreateAlbumPermissionCallback(CreateAlbumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        // The context must resolve to a ComponentActivity, or the cast throws.
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getActivityByContext(dialog.getContext());
        // Registering through the registry directly, not through registerForActivityResult, ties
        // the launcher to no lifecycle, so it must be unregistered by hand.
        mLauncher = activity.getActivityResultRegistry().register("create_album", new SelectContract(), this);
        mLauncher.launch(SelectConfig.getSelectConfig(1, 9, MediaSelectMode.PHOTO, 0));
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // Unregistering before the null check ends the registration on cancel too.
        mLauncher.unregister();
        if (result == null) return;
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : result) {
            paths.add(entity.getPath());
        }
        CreateAlbumDialog.getAlbumPreviewAdapter(dialog).setList(paths);
    }
}
