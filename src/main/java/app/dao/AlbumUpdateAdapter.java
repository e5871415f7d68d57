/*
 * Rewrites every column of an existing album row from an AlbumEntity, finding the row by id; bind
 * fills seven SET values and then the WHERE key, in the order createQuery lists them.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.AlbumEntity;
import flc.ast.db.AppDatabase_Impl;

public final class AlbumUpdateAdapter extends EntityDeletionOrUpdateAdapter<AlbumEntity> {
	public final AlbumDao dao;


	@Override
	public void bind(SupportSQLiteStatement supportSQLiteStatement, AlbumEntity value) {
		supportSQLiteStatement.bindLong(1, value.id);
		supportSQLiteStatement.bindLong(2, value.creationTime);
		if (value.name == null) {
			supportSQLiteStatement.bindNull(3);
		} else {
			supportSQLiteStatement.bindString(3, value.name);
		}
		if (value.desc == null) {
			supportSQLiteStatement.bindNull(4);
		} else {
			supportSQLiteStatement.bindString(4, value.desc);
		}
		final String _tmp = AlbumDao.typeToString(value.type);
		if (_tmp == null) {
			supportSQLiteStatement.bindNull(5);
		} else {
			supportSQLiteStatement.bindString(5, _tmp);
		}
		if (value.coverPath == null) {
			supportSQLiteStatement.bindNull(6);
		} else {
			supportSQLiteStatement.bindString(6, value.coverPath);
		}
		if (value.path == null) {
			supportSQLiteStatement.bindNull(7);
		} else {
			supportSQLiteStatement.bindString(7, value.path);
		}
		// Placeholder 8 is the WHERE key and comes from the same id as the SET value, so album 5
		// gives SET `id` = 5 … WHERE `id` = 5 and the key never changes; an id with no row updates
		// nothing.
		supportSQLiteStatement.bindLong(8, value.id);
	}

	@Override
	public String createQuery() {
		return "UPDATE OR ABORT `AlbumMangeEntity` SET `id` = ?,`creationTime` = ?,`name` = ?,`desc` = ?,`type` = ?,`coverPath` = ?,`path` = ? WHERE `id` = ?";
	}

	public AlbumUpdateAdapter(final AlbumDao __dao, final AppDatabase_Impl database) {
		super(database);
		this.dao = __dao;
	}
}
