/*
 * Opens the Room database in "app.db" once per process and shares it through getInstance, which
 * builds the holder on first use under a lock; queries may run on the main thread, and an
 * unmigrated version change drops the tables.
 */
package app.dao;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

public class AppDatabaseHolder
{
	public static volatile AppDatabaseHolder instance;
	public final AppDatabase database;
	public AppDatabaseHolder()
	{
		database = Room.databaseBuilder(Utils.getApp(),
			AppDatabase.class,
			"app.db")
			.allowMainThreadQueries()
			.fallbackToDestructiveMigration().build();
	}

	public static synchronized AppDatabaseHolder getInstance()
	{
		if (instance == null)
		{
			synchronized (AppDatabaseHolder.class)
			{
				if (instance == null)
				{
					instance = new AppDatabaseHolder();
				}
			}
		}
		return instance;
	}
}
