/*
 * Holds one shared string constant for code that references or implements this interface.
 */
package hms.protocol;

public interface StudioPhotoConstants {
    String STUDIO_PHOTO = "studio_photo";
}
