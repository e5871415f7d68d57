/*
 * One adapter class serves two statements, chosen once by mode; createQuery and bind take the same
 * branch, because bind's placeholder indexes follow the SQL returned for that mode.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.AlbumEntity;
import bean.CollectEntity;

public final class MultiModeDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
	// 0 deletes an album by id, any other value updates a collect entry
	public final int mode;

	public MultiModeDeleteUpdateAdapter(final RoomDatabase database, final int mode) {
		super(database);
		this.mode = mode;
	}

	@Override
	public String createQuery() {
		switch (mode) {
			case 0:
				return "DELETE FROM `AlbumMangeEntity` WHERE `id` = ?";
			default:
				return "UPDATE OR ABORT `CollectEntity` SET `id` = ?,`creationTime` = ?,`path` = ? WHERE `id` = ?";
		}
	}

	@Override
	public void bind(SupportSQLiteStatement supportSQLiteStatement, Object value) {
		// Mode 0 casts the value to AlbumEntity and binds only its id; other modes cast to
		// CollectEntity, so passing the other entity type throws ClassCastException.
		switch (mode) {
			case 0:
				supportSQLiteStatement.bindLong(1, ((AlbumEntity) value).id);
				return;
			default: {
				CollectEntity collect = (CollectEntity) value;
				supportSQLiteStatement.bindLong(1, collect.id);
				supportSQLiteStatement.bindLong(2, collect.creationTime);
				if (collect.path == null) {
					supportSQLiteStatement.bindNull(3);
				} else {
					supportSQLiteStatement.bindString(3, collect.path);
				}
				// Slot 4 is the WHERE key, equal to the SET id in slot 1.
				supportSQLiteStatement.bindLong(4, collect.id);
				return;
			}
		}
	}
}
