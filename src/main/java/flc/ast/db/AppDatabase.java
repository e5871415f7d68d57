/*
 * Declares the Room database over CollectEntity and AlbumEntity at schema version 1, exposing one
 * DAO for each.
 */
package flc.ast.db;

import bean.AlbumEntity;
import bean.CollectEntity;

import app.dao.AlbumDao;
import app.dao.CollectDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {CollectEntity.class, AlbumEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CollectDao getCollectDao();

    public abstract AlbumDao getAlbumMangeDao();
}
