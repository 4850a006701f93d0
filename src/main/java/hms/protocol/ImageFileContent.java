/*
 * Share content that points to a local image file by its path.
 */
package hms.protocol;

public class ImageFileContent extends ShareContent {
    public String imagePath;

    public ImageFileContent(String imagePath) { this.imagePath = imagePath; }
}
