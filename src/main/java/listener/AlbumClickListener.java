/*
 * A single-method callback; paths holds the photos picked for the new album.
 */
package listener;

import java.util.List;

// Told when the create-album dialog is confirmed with a name and the picked photos.
public interface AlbumClickListener {
    void onCreateAlbum(String name, List<String> paths);
}
