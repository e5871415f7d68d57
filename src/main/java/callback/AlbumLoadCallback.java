/*
 * Takes the cells AlbumScanTask emits into the album grid. For the sticky head, it reads the
 * caption of the cell at a given position.
 */
package callback;

import bean.AlbumItem;

import flc.ast.activity.AlbumActivity;
import flc.ast.sticky.StickyHeadContainer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

// The album screen's list: the scanned cells go into the grid, and the sticky head shows the date
// of the header at a position.
public final class AlbumLoadCallback implements Consumer<List<AlbumItem>>, StickyHeadContainer.DataCallback {
	public final AlbumActivity activity;

	public AlbumLoadCallback(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(List<AlbumItem> items) {
		AlbumActivity.getAlbumAdapter(activity).setList(items);
		// The head is cleared because, after a new list, its position may no longer hold the same
		// header.
		AlbumActivity.getStickyItemDecoration(activity).clearHead();
	}

	@Override
	public void onDataChange(int pos) {
		// pos is expected to point at a header cell, whose info is the date; a file cell would
		// show its empty caption.
		AlbumItem item = AlbumActivity.getAlbumAdapter(activity).getItem(pos);
		activity.mDataBinding.albumHeadLayout.albumNameText.setText(item.info);
	}
}
