/*
 * Declares a single string key constant, shared through this interface with implementing classes
 * and other callers.
 */
package hms.protocol;

public interface YoutuTagConfig {
    String YOUTU_TAG_MODEL_KEY = "youtu_tag_model";
}
