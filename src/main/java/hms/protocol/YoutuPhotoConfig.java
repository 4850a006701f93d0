/*
 * Declares a single string key constant, shared through this interface with implementing classes
 * and other callers.
 */
package hms.protocol;

public interface YoutuPhotoConfig {
    String YOUTU_PHOTO_VERSION_KEY = "youtu_photo_version";
}
