package listener;

// The owner of a DescriptionDialog: the album menu, which holds the album and its screen.
public interface DescriptionListener {
}
