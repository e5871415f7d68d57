package callback;

import flc.ast.activity.SelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

// The picker loads the media once reading them is allowed.
public final class PermissionCallback2 extends StkPermissionHelper.ACallback {
	public final SelectActivity activity;

	public PermissionCallback2(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGranted() {
		SelectActivity.reloadData(activity);
	}
}
