/*
 * Sorts the given files by modification time, newest first, and emits one flat list in which a
 * header precedes each run of files from the same day. For example, files from days A, A and B
 * become header A, file, file, header B, file.
 */
package bean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

// An album's files as grid cells, newest first, each day led by a header cell (no path, the date).
public final class AlbumScanTask implements ObservableOnSubscribe<List<AlbumItem>> {
	public final List<File> files;

	public AlbumScanTask(List<File> files) {
		this.files = files;
	}

	@Override
	public void subscribe(ObservableEmitter<List<AlbumItem>> emitter) {
		// Sorting a copy leaves the caller's list untouched.
		List<File> sorted = new ArrayList<>(files);
		Collections.sort(sorted, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		List<AlbumItem> items = new ArrayList<>();
		String date = null;
		for (File file : sorted) {
			String day = TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd");
			// This works because the sorted order keeps equal days together. The first file always
			// starts a header, since date begins as null.
			if (!day.equals(date)) {
				date = day;
				items.add(new AlbumItem(null, day));
			}
			// File cells get an empty caption, not null.
			items.add(new AlbumItem(file.getPath(), ""));
		}
		// The list is emitted once, and onComplete is never called here.
		emitter.onNext(items);
	}
}
