package listener;

import bean.AlbumEntity;

// What the album screen's menu and dialogs ask of the screen.
public interface AlbumCallbacks {
    // Enter or leave select mode.
    void onSelect();

    // Store the edited album and show it.
    void onUpdate(AlbumEntity album);
}
