/*
 * Binds a CollectEntity's id, creation time and nullable path to an INSERT into CollectEntity for
 * Room's insertion adapter.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.CollectEntity;

public final class CollectInsertAdapter extends EntityInsertionAdapter<CollectEntity> {
	@Override
	public void bind(SupportSQLiteStatement supportSQLiteStatement, CollectEntity value) {
		// nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key; a clashing id
		// aborts.
		supportSQLiteStatement.bindLong(1, value.id);
		supportSQLiteStatement.bindLong(2, value.creationTime);
		if (value.path == null) {
			supportSQLiteStatement.bindNull(3);
		} else {
			supportSQLiteStatement.bindString(3, value.path);
		}
	}

	@Override
	public String createQuery() {
		return "INSERT OR ABORT INTO `CollectEntity` (`id`,`creationTime`,`path`) VALUES (nullif(?, 0),?,?)";
	}

	public CollectInsertAdapter(final RoomDatabase database) {
		super(database);
	}
}
