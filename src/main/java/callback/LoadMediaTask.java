/*
 * Queries MediaStore in the background for images, videos or both, as the picker's mode decides.
 * The rows are merged newest first by date added, and accept replaces the picker's list with the
 * result.
 */
package callback;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectActivity;
import io.reactivex.rxjava3.core.ObservableEmitter;
import mode.MediaSelectMode;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.RxUtil;

// Lists the photos, the videos or both from MediaStore, newest first, into the picker's grid.
public final class LoadMediaTask implements RxUtil.Callback<List<SelectMediaEntity>> {
	public final SelectActivity activity;

	public LoadMediaTask(SelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
		MediaSelectMode mode = SelectActivity.getMode(activity);
		// Each row keyed by its date, so that photos and videos merge newest first.
		List<Map.Entry<Long, SelectMediaEntity>> rows = new ArrayList<>();
		// Every mode except VIDEO includes photos and every mode except PHOTO includes videos, so
		// any other mode queries both.
		if (mode != MediaSelectMode.VIDEO) {
			query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, rows);
		}
		if (mode != MediaSelectMode.PHOTO) {
			query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, rows);
		}
		// Each query is already ordered, but the two together need one sort. For example, photos
		// added at 300 and 100 and a video at 200 merge to 300, 200, 100.
		rows.sort((a, b) -> Long.compare(b.getKey(), a.getKey()));
		List<SelectMediaEntity> list = new ArrayList<>();
		for (Map.Entry<Long, SelectMediaEntity> row : rows) list.add(row.getValue());
		emitter.onNext(list);
	}

	private void query(Uri uri, MediaType.Type type, List<Map.Entry<Long, SelectMediaEntity>> rows) {
		ContentResolver resolver = activity.getContentResolver();
		String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
		// try-with-resources closes the cursor even when reading fails. DATE_ADDED counts seconds,
		// which is enough to order the rows.
		try (Cursor cursor = resolver.query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
			// A null cursor adds no rows, and the other query still runs.
			if (cursor == null) return;
			while (cursor.moveToNext()) {
				SelectMediaEntity entity = new SelectMediaEntity();
				// Column 0 is DATA, the file path, and column 1 is DATE_ADDED, following the order
				// of the projection.
				entity.setPath(cursor.getString(0));
				entity.setType(type);
				rows.add(new AbstractMap.SimpleEntry<>(cursor.getLong(1), entity));
			}
		}
	}

	@Override
	public void accept(List<SelectMediaEntity> list) {
		SelectActivity.getSelectAdapter(activity).setList(list);
	}
}
