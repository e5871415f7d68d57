/*
 * Serializable, so an album can be put into an Intent extra. creationTime defaults to the moment
 * the object is built.
 */
package bean;

import java.io.Serializable;

// One row of the AlbumMangeEntity table; the fields are its columns.
public class AlbumEntity implements Serializable {
	public int id;
	public long creationTime = System.currentTimeMillis();
	public String name;
	public String desc;
	public AlbumType type;
	public String coverPath;
	public String path;
}
