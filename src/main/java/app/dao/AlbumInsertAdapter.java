/*
 * Binds an AlbumEntity to an INSERT into AlbumMangeEntity for Room's insertion adapter; bind fills
 * the seven placeholders in the column order that createQuery lists.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import bean.AlbumEntity;
import flc.ast.db.AppDatabase_Impl;

public final class AlbumInsertAdapter extends EntityInsertionAdapter<AlbumEntity> {
	public final AlbumDao dao;

	@Override
	public void bind(SupportSQLiteStatement supportSQLiteStatement, AlbumEntity value) {
		// Through nullif(?, 0), an id of 0 is stored as NULL, letting the AUTOINCREMENT key assign
		// a new id; any other id is inserted as given, and a clash aborts the statement.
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
		// The type column receives "public1", "private1" or NULL from typeToString.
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
	}

	@Override
	public String createQuery() {
		return "INSERT OR ABORT INTO `AlbumMangeEntity` (`id`,`creationTime`,`name`,`desc`,`type`,`coverPath`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
	}

	public AlbumInsertAdapter(final AlbumDao __dao, final AppDatabase_Impl database) {
		super(database);
		this.dao = __dao;
	}
}
