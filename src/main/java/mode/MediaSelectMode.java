/*
 * Passed to SelectConfig.getSelectConfig; picking photos for an album uses PHOTO.
 */
package mode;

// Which media the picker lists.
public enum MediaSelectMode {
	ALL,
	PHOTO,
	VIDEO
}
