/*
 * Reloads the picker's media once the permission helper reports the permission as granted. A
 * denial takes the helper's default, because nothing else is overridden.
 */
package callback;

import flc.ast.activity.SelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

// The picker loads the media once reading them is allowed.
public final class MediaPermissionCallback extends StkPermissionHelper.ACallback {
	public final SelectActivity activity;

	public MediaPermissionCallback(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGranted() {
		SelectActivity.reloadData(activity);
	}
}
