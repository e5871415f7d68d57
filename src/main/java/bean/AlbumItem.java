/*
 * A null path marks a date header, and info then holds the day; a file cell has a path and an
 * empty info.
 */
package bean;

// One cell of a file grid: the file and the caption under it.
public class AlbumItem {
	public final String path;
	public final String info;

	public AlbumItem(String path, String info) {
		this.path = path;
		this.info = info;
	}
}
