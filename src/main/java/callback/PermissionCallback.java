package callback;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.j_2;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AlbumActivity;
import flc.ast.bean.SelectConfig;
import flc.ast.utils.SelectContract;

import java.util.List;

import mode.MediaSelectMode;
import stark.common.basic.utils.StkPermissionHelper;

// What to do once a permission is granted, by kind. 0: the album screen's "add photos": the
// picker opens and the picked photos are copied into the album.
public class PermissionCallback extends StkPermissionHelper.ACallback
		implements ActivityResultCallback<List<SelectMediaEntity>> {
	public final Object owner;
	public final int kind;
	private ActivityResultLauncher<SelectConfig> mLauncher;

	public PermissionCallback(AlbumActivity activity) {
		this.owner = activity;
		this.kind = 0;
	}

	@Override
	public void onGranted() {
		switch (kind) {
			case 0:
				AlbumActivity activity = (AlbumActivity) owner;
				mLauncher = activity.getActivityResultRegistry().register("add_photos", new SelectContract(), this);
				mLauncher.launch(SelectConfig.getSelectConfig(1, 9, MediaSelectMode.PHOTO, 0));
				break;
		}
	}

	// The picked photos of kind 0 (null when the picker was left).
	@Override
	public void onActivityResult(List<SelectMediaEntity> result) {
		mLauncher.unregister();
		if (result == null) return;
		AlbumActivity activity = (AlbumActivity) owner;
		for (SelectMediaEntity entity : result) {
			j_2.a(entity.getPath(), AlbumActivity.getAbsolutePath(activity) + "/" + j_2.m(entity.getPath()));
		}
		AlbumActivity.refreshData(activity);
	}
}
