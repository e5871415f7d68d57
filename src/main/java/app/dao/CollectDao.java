/*
 * Builds the insert adapter and the delete statement once per DAO, both on the given database, so
 * that the favourites' callers can reuse them.
 */
package app.dao;

import flc.ast.db.AppDatabase_Impl;

// The favourites DAO: its callers run the SELECT themselves and use these statements.
public final class CollectDao {
	public final AppDatabase_Impl database;
	public final CollectInsertAdapter insertionAdapter;
	public final CollectDeleteStatement deleteByPathStatement;

	public CollectDao(AppDatabase_Impl database) {
		this.database = database;
		insertionAdapter = new CollectInsertAdapter(database);
		deleteByPathStatement = new CollectDeleteStatement(database, 0);
	}
}
