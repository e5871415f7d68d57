/*
 * Holds one value, FIT_TO_SCREEN, the only placement offered.
 */
package zoom;

// How the zoomable image view places a new picture.
public enum ImageDisplayType {
    FIT_TO_SCREEN
}
