/*
 * Room's open helper calls these hooks for a version-1 schema made of the CollectEntity and
 * AlbumMangeEntity tables. createAllTables builds a new file, dropAllTables clears it for a
 * destructive migration, onOpen hands the open database to AppDatabase_Impl, and onValidateSchema
 * checks the file's tables against the expected columns. Each hook that notifies registered
 * callbacks first checks that AppDatabase_Impl.getCallbacks is not null.
 */
package app.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
	public final AppDatabase_Impl database;


	@Override
	public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Both tables have an AUTOINCREMENT integer key, which the nullif(?, 0) inserts rely on to
		// get new ids.
		supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CollectEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationTime` INTEGER NOT NULL, `path` TEXT)");
		supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlbumMangeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationTime` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `type` TEXT, `coverPath` TEXT, `path` TEXT)");
		// room_master_table keeps one row at key 42 holding the schema identity hash, which Room
		// reads back on open to tell whether the file matches this schema.
		supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eac388be307231236b8e33df9700bd6')");
	}

	@Override
	public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Runs during a destructive migration; callbacks are notified only after both tables are
		// dropped.
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `CollectEntity`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlbumMangeEntity`");
		if (AppDatabase_Impl.getCallbacks(database) != null) {
			for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
				AppDatabase_Impl.getCallbacks(database).get(_i).onDestructiveMigration(supportSQLiteDatabase);
			}
		}
	}

	@Override
	public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
		if (AppDatabase_Impl.getCallbacks(database) != null) {
			for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
				AppDatabase_Impl.getCallbacks(database).get(_i).onCreate(supportSQLiteDatabase);
			}
		}
	}

	@Override
	public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
		// The handle is stored before the invalidation tracker is set up on it, and callbacks run
		// last, so LiveData queries such as observeAlbumsByType receive change notifications once
		// the file is open.
		AppDatabase_Impl.setDatabase(database, supportSQLiteDatabase);
		database.internalInitInvalidationTracker(supportSQLiteDatabase);
		if (AppDatabase_Impl.getCallbacks(database) != null) {
			for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
				AppDatabase_Impl.getCallbacks(database).get(_i).onOpen(supportSQLiteDatabase);
			}
		}
	}

	@Override
	public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Removes Room's FTS sync triggers before a migration; this schema creates no FTS table.
		DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
	}

	@Override
	public void onPostMigrate(SupportSQLiteDatabase _db) {
	}

	@Override
	public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Each Column gives name, SQL type, not-null flag and primary key position: id is NOT NULL
		// at position 1, while position 0 leaves the other columns outside the key.
		final HashMap<String, TableInfo.Column> _columnsCollectEntity = new HashMap<String, TableInfo.Column>(3);
		_columnsCollectEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsCollectEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsCollectEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		final HashSet<TableInfo.ForeignKey> _foreignKeysCollectEntity = new HashSet<TableInfo.ForeignKey>(0);
		final HashSet<TableInfo.Index> _indicesCollectEntity = new HashSet<TableInfo.Index>(0);
		final TableInfo _infoCollectEntity = new TableInfo("CollectEntity", _columnsCollectEntity, _foreignKeysCollectEntity, _indicesCollectEntity);
		// TableInfo.read loads the table as it exists in the file, and equals compares columns,
		// foreign keys and indices; a mismatch returns a failing result carrying the expected and
		// found descriptions.
		final TableInfo _existingCollectEntity = TableInfo.read(supportSQLiteDatabase, "CollectEntity");
		if (!_infoCollectEntity.equals(_existingCollectEntity)) {
			return new RoomOpenHelper.ValidationResult(false, "CollectEntity(flc.ast.bean.CollectEntity).\n"
					+ " Expected:\n" + _infoCollectEntity + "\n"
					+ " Found:\n" + _existingCollectEntity);
		}
		final HashMap<String, TableInfo.Column> _columnsAlbumMangeEntity = new HashMap<String, TableInfo.Column>(7);
		_columnsAlbumMangeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		_columnsAlbumMangeEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
		final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumMangeEntity = new HashSet<TableInfo.ForeignKey>(0);
		final HashSet<TableInfo.Index> _indicesAlbumMangeEntity = new HashSet<TableInfo.Index>(0);
		final TableInfo _infoAlbumMangeEntity = new TableInfo("AlbumMangeEntity", _columnsAlbumMangeEntity, _foreignKeysAlbumMangeEntity, _indicesAlbumMangeEntity);
		final TableInfo _existingAlbumMangeEntity = TableInfo.read(supportSQLiteDatabase, "AlbumMangeEntity");
		if (!_infoAlbumMangeEntity.equals(_existingAlbumMangeEntity)) {
			return new RoomOpenHelper.ValidationResult(false, "AlbumMangeEntity(flc.ast.bean.AlbumMangeEntity).\n"
					+ " Expected:\n" + _infoAlbumMangeEntity + "\n"
					+ " Found:\n" + _existingAlbumMangeEntity);
		}
		// Reached only when both tables match.
		return new RoomOpenHelper.ValidationResult(true, null);
	}

	public AppDatabaseSchemaDelegate(final AppDatabase_Impl database) {
		// Room compares this schema version, 1, with the file's stored version to decide whether
		// to migrate.
		super(1);
		this.database = database;
	}
}
