/*
 * Share content that carries an in-memory bitmap and an image file path; the copy constructor
 * takes only the text and URL fields, so bitmap and imagePath stay null.
 */
package hms.protocol;

import android.graphics.Bitmap;

public class BitmapContent extends ShareContent {
    public Bitmap bitmap;
    public String imagePath;

    public BitmapContent(Bitmap bitmap, String imagePath) {
        this.bitmap = bitmap;
        this.imagePath = imagePath;
    }

    public BitmapContent(ShareContent content) {
        this.title = content.title;
        this.targetUrl = content.targetUrl;
        this.summary = content.summary;
        this.imageUrl = content.imageUrl;
    }
}
