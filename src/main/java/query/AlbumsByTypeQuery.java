/*
 * Room calls this Callable whenever the observed data must be read again. It queries the dao's
 * database, looks up the seven column indices by name, builds one AlbumEntity per row in the
 * cursor's order, and closes the cursor in finally even when mapping throws. The same
 * RoomSQLiteQuery serves every call and is released only in finalize, once this object is
 * collected.
 */
package query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.AlbumDao;
import bean.AlbumEntity;
import bean.AlbumType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// The body of AlbumDao.observeAlbumsByType's LiveData: runs the query and maps each row.
public final class AlbumsByTypeQuery implements Callable<List<AlbumEntity>> {
	public final int kind;
	public final AlbumDao dao;
	public final RoomSQLiteQuery query;

	public AlbumsByTypeQuery(int kind, AlbumDao dao, RoomSQLiteQuery query) {
		this.kind = kind;
		this.dao = dao;
		this.query = query;
	}

	// The inverse of AlbumDao.typeToString.
	private static AlbumType stringToType(String value) {
		if (value == null) return null;
		switch (value) {
			case "public1":
				return AlbumType.PUBLIC;
			case "private1":
				return AlbumType.PRIVATE;
			default:
				// An unknown stored type throws, which fails the whole list, not just that row.
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
		}
	}

	@Override
	public List<AlbumEntity> call() {
		// false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
		Cursor cursor = DBUtil.query((RoomDatabase) dao.databaseOrCallback, query, false, null);
		try {
			// A missing column throws here, so a schema that drops one fails before any row is
			// read.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int creationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationTime");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
			int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
			int coverPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPath");
			int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
			List<AlbumEntity> result = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				AlbumEntity item = new AlbumEntity();
				item.id = cursor.getInt(idIndex);
				item.creationTime = cursor.getLong(creationTimeIndex);
				item.name = cursor.getString(nameIndex);
				item.desc = cursor.getString(descIndex);
				item.type = stringToType(cursor.getString(typeIndex));
				item.coverPath = cursor.getString(coverPathIndex);
				item.path = cursor.getString(pathIndex);
				result.add(item);
			}
			return result;
		} finally {
			cursor.close();
		}
	}

	@Override
	protected void finalize() {
		query.release();
	}
}
