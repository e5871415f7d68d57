/*
 * Two values stored per album in AlbumEntity.type to split the album lists.
 */
package bean;

// Whether an album is shown on the album tab or kept behind the password.
public enum AlbumType {
	PUBLIC,
	PRIVATE
}
