package listener;

// The owner of a RenameDialog: the album menu, which holds the album and its screen.
public interface AlbumEditHandler {
}
