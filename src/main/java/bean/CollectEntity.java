/*
 * creationTime defaults to when the object is built, and path names the favourite file.
 */
package bean;

// One row of the CollectEntity table: a favourite file.
public class CollectEntity {
	public int id;
	public long creationTime = System.currentTimeMillis();
	public String path;
}
