/*
 * Runs the action that a permission grant was waiting for. For kind 0 it registers a picker
 * launcher on the album screen's registry, and this same object receives the picked photos. Those
 * photos are copied into the album folder before the album reloads. For kind 1 it maps the tapped
 * camera control to a capture mode.
 */
package callback;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.bean.SelectConfig;
import flc.ast.fragment.CameraFragment;
import flc.ast.utils.SelectContract;

import java.util.List;

import mode.MediaSelectMode;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * What a granted permission starts; kind picks the owner. 0: the album screen's "add photos": the
 * picker opens and the picked photos are copied into the album. 1: an entry of the camera tab
 * (view) opens the capture screen in that entry's mode.
 */
public class PermissionCallback extends StkPermissionHelper.ACallback
		implements ActivityResultCallback<List<SelectMediaEntity>> {
	public final Object owner;
	public final View view;
	public final int kind;
	/**
	 * The launcher is set on each kind-0 grant and is used only by onActivityResult.
	 */
	private ActivityResultLauncher<SelectConfig> mLauncher;

	public PermissionCallback(AlbumActivity activity) {
		this.owner = activity;
		this.view = null;
		this.kind = 0;
	}

	public PermissionCallback(CameraFragment fragment, View view) {
		this.owner = fragment;
		this.view = view;
		this.kind = 1;
	}

	@Override
	public void onGranted() {
		switch (kind) {
			case 0:
				AlbumActivity activity = (AlbumActivity) owner;
				// Registering through the registry with a key works after the activity has
				// started, unlike registerForActivityResult, but the launcher must be unregistered
				// by hand.
				mLauncher = activity.getActivityResultRegistry().register("add_photos", new SelectContract(), this);
				// The config asks the picker for photos only.
				mLauncher.launch(SelectConfig.getSelectConfig(1, 9, MediaSelectMode.PHOTO, 0));
				break;
			case 1:
				// Photo mode is the default. The switch control picks the front camera, the flash
				// control picks flash mode, and any other view keeps photo mode.
				int type = ShotActivity.TYPE_PHOTO;
				if (view.getId() == R.id.ivCameraSwitch) {
					type = ShotActivity.TYPE_FRONT;
				} else if (view.getId() == R.id.ivCameraFlash) {
					type = ShotActivity.TYPE_FLASH;
				}
				CameraFragment.goShotActivity((CameraFragment) owner, type);
				break;
		}
	}

	// The picked photos of kind 0 (null when the picker was left).
	@Override
	public void onActivityResult(List<SelectMediaEntity> result) {
		// The launcher is unregistered first, even on cancel, so the next grant can register the
		// same key afresh.
		mLauncher.unregister();
		if (result == null) return;
		AlbumActivity activity = (AlbumActivity) owner;
		for (SelectMediaEntity entity : result) {
			// Each photo keeps its file name inside the album folder, and the source file stays
			// where it was.
			FileUtils.copy(entity.getPath(), AlbumActivity.getAbsolutePath(activity) + "/" + FileUtils.getFileName(entity.getPath()));
		}
		// The album reloads once, after all the copies.
		AlbumActivity.refreshData(activity);
	}
}
