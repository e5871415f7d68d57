package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CollectDeleteStatement extends SharedSQLiteStatement {
	// 0 deletes the entries with a given path, any other value deletes all entries
	public final int mode;

	@Override
	public String createQuery() {
		switch (mode) {
			case 0:
				// SQLite table names ignore case, so collectentity names the CollectEntity table.
				return "DELETE FROM collectentity WHERE path = ?";
			default:
				return "DELETE FROM CollectEntity";
		}
	}

	public CollectDeleteStatement(final RoomDatabase __db, final int mode) {
		super(__db);
		this.mode = mode;
	}
}
