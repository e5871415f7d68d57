/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper by wrapping
 * AppDatabaseSchemaDelegate and two hash strings in a RoomOpenHelper. It tracks invalidation for
 * the CollectEntity and AlbumMangeEntity tables and creates each DAO lazily, once per database
 * instance. Two static accessors let the schema delegate read mCallbacks and assign mDatabase.
 */
package flc.ast.db;

import app.dao.AlbumDao;
import app.dao.AppDatabaseSchemaDelegate;
import app.dao.CollectDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in the getter sees a fully constructed DAO published
   * by another thread.
   */
  public volatile CollectDao _collectDao;

  public volatile AlbumDao _albumMangeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDatabaseSchemaDelegate(this), "2eac388be307231236b8e33df9700bd6", "33d392cc5af1c85ddc99877a2818013c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the SQL table names; the album entity is stored in
    // AlbumMangeEntity, as the DELETE statements below also use.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectEntity","AlbumMangeEntity");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so a failure on the second DELETE rolls back
      // the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CollectEntity`");
      _db.execSQL("DELETE FROM `AlbumMangeEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so a full WAL checkpoint and VACUUM are attempted even after a failed
      // delete. VACUUM is skipped while an outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so both map to empty lists.
    _typeConvertersMap.put(CollectDao.class, Collections.emptyList());
    _typeConvertersMap.put(AlbumDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations exist for version 1.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CollectDao getCollectDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDao(this);
        }
        return _collectDao;
      }
    }
  }

  @Override
  public AlbumDao getAlbumMangeDao() {
    if (_albumMangeDao != null) {
      return _albumMangeDao;
    } else {
      synchronized(this) {
        if(_albumMangeDao == null) {
          _albumMangeDao = new AlbumDao(this);
        }
        return _albumMangeDao;
      }
    }
  }

  // Accessors for AppDatabaseSchemaDelegate, which lives in another package.
  public static List<Callback> getCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  /**
   * Lets the schema delegate install the opened database into the protected mDatabase field.
   */
  public static void setDatabase(AppDatabase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }
}
