/*
 * Deletes album rows from AlbumMangeEntity inside a transaction and exposes them as LiveData
 * filtered by type, or, when built with the four-argument constructor, forwards translate results
 * to an outer callback. typeToString supplies the stored text of the type column to the insert and
 * update adapters too. In the callback role, both the failure and the success path record the call
 * with the source text's length.
 */
package app.dao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import bean.AlbumType;
import bean.AlbumEntity;
import callback.ResultCallback;
import flc.ast.db.AppDatabase_Impl;
import query.AlbumsByTypeQuery;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

// Serves both as the album DAO and as a translate result callback, depending on the constructor used
public final class AlbumDao implements ResultCallback {
	/**
	 * What each field holds depends on the constructor: either the database and three adapters, or
	 * the outer callback, source text, lifecycle owner and helper; each method casts the fields
	 * back to the types its role stored.
	 */
	public final Object databaseOrCallback;
	public final Object insertAdapterOrText;
	public final Object deleteAdapterOrOwner;
	public final Object updateAdapterOrHelper;

	public AlbumDao(AppDatabase_Impl database) {
		this.databaseOrCallback = database;
		insertAdapterOrText = new AlbumInsertAdapter(this, database);
		deleteAdapterOrOwner = new MultiModeDeleteUpdateAdapter(database, 0);
		updateAdapterOrHelper = new AlbumUpdateAdapter(this, database);
	}

	/**
	 * PUBLIC becomes "public1" and PRIVATE "private1"; null stays null so callers bind SQL NULL,
	 * and a constant without a case throws IllegalArgumentException.
	 */
	public static String typeToString(AlbumType javaValue) {
		if (null == javaValue) return null;
		switch (javaValue) {
			case PUBLIC:
				return "public1";
			case PRIVATE:
				return "private1";
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + javaValue);
		}
	}

	public void deleteAlbum(AlbumEntity album) {
		RoomDatabase database = (AppDatabase_Impl) databaseOrCallback;
		// The mode-0 adapter deletes the row whose id equals album.id; endTransaction commits only
		// if setTransactionSuccessful ran, so an exception from the delete rolls it back.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			((MultiModeDeleteUpdateAdapter) deleteAdapterOrOwner).handle(album);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	public LiveData observeAlbumsByType(AlbumType type) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AlbumMangeEntity WHERE type = ? ORDER BY creationTime DESC",
				1);
		// A null type binds NULL, and since `type = NULL` is never true in SQL, no rows match.
		if (type == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, typeToString(type));
		}
		// The LiveData reruns AlbumsByTypeQuery whenever the invalidation tracker reports a change
		// to AlbumMangeEntity, and false runs it outside a transaction.
		return ((AppDatabase_Impl) databaseOrCallback).getInvalidationTracker()
				.createLiveData(new String[]{"AlbumMangeEntity"}, false, new AlbumsByTypeQuery(1, this, query));
	}

	@Override
	public void onResult(boolean success, String message, Object result) {
		TranslateRet ret = (TranslateRet) result;
		IReqRetCallback callback = (ResultCallback) databaseOrCallback;
		String text = (String) insertAdapterOrText;
		if (!success && ret != null) {
			String errCode = ret.getErrCode();
			String resultMessage;
			boolean refreshKey;
			// On these error codes the key info is requested again
			if ("54004".equals(errCode)) {
				resultMessage = "Arrearage: please try again later";
				refreshKey = true;
			} else if (!"58002".equals(errCode)) {
				refreshKey = false;
				resultMessage = message;
			} else {
				resultMessage = "The service closed, please try again later";
				refreshKey = true;
			}
			if (refreshKey) {
				KeyType type = KeyType.BD_TRANSLATE;
				((BdTranslateApiHelper) updateAdapterOrHelper).getKeyInfo((LifecycleOwner) deleteAdapterOrOwner, type, true, null);
			}
			// A failure is recorded with the text's character count, so a 12-character text
			// records 12; the caller then gets the replacement message with a null result.
			ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, text.length(), null);
			callback.onResult(success, resultMessage, null);
			return;
		}
		callback.onResult(success, message, ret);
		ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, text.length(), null);
	}

	public AlbumDao(BdTranslateApiHelper helper, ResultCallback callback, String text, LifecycleOwner owner) {
		updateAdapterOrHelper = helper;
		this.databaseOrCallback = callback;
		this.insertAdapterOrText = text;
		deleteAdapterOrOwner = owner;
	}
}
