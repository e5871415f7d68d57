/*
 * Two lists the same screen can show: the favourites or the recycle bin.
 */
package callback;

// Which list AlbumListActivity shows.
public enum AlbumListType {
	COLLECT,
	RECYCLE_BIN
}
