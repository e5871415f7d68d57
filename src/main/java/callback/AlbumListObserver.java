/*
 * Receives the album list each time the observed data changes and replaces the whole list of the
 * owner's adapter. The type of owner must match kind, or the cast fails.
 */
package callback;

import androidx.lifecycle.Observer;

import bean.AlbumEntity;

import flc.ast.activity.PrivateAlbumMangeActivity;
import flc.ast.fragment.AlbumManagementFragment;

import java.util.List;

// Puts the albums the database holds into a list: 0 the album manager's, 1 the album tab's.
public final class AlbumListObserver implements Observer<List<AlbumEntity>> {
	public final Object owner;
	public final int kind;

	public AlbumListObserver(Object owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public void onChanged(List<AlbumEntity> albums) {
		// Kinds other than 0 and 1 ignore the update.
		switch (kind) {
			case 0:
				// setList replaces all the adapter's items, so the screen shows exactly the latest
				// list, including an empty one.
				PrivateAlbumMangeActivity.getAlbumAdapter((PrivateAlbumMangeActivity) owner).setList(albums);
				break;
			case 1:
				AlbumManagementFragment.getAlbumAdapter((AlbumManagementFragment) owner).setList(albums);
				break;
		}
	}
}
