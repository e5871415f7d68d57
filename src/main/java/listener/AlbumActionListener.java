/*
 * A single-method callback, so a lambda can implement it.
 */
package listener;

// Told when the delete-album dialog is confirmed; deleteFiles moves the files to the recycle bin.
public interface AlbumActionListener {
    void onDelete(boolean deleteFiles);
}
