/*
 * Qzone-specific share content that keeps its data in its own title2, summary2, targetUrl2 and
 * imageUrls fields, leaving the inherited title, summary and target URL null. The copy constructor
 * wraps the single source image URL in a new one-item list, which holds null if the source had
 * none.
 */
package hms.protocol;

import java.util.ArrayList;

public class QzoneContent extends ShareContent {
    public String title2;
    public String summary2;
    public String targetUrl2;
    public String imageUrl2;

    public ArrayList<String> imageUrls;

    public QzoneContent(String title, String targetUrl, String summary, ArrayList<String> imageUrls) {
        this.title2 = title;
        this.targetUrl2 = targetUrl;
        this.summary2 = summary;
        this.imageUrls = imageUrls;
    }

    public QzoneContent(ShareContent content) {
        this.title2 = content.title;
        this.targetUrl2 = content.targetUrl;
        this.summary2 = content.summary;
        this.imageUrl2 = content.imageUrl;
        imageUrls = new ArrayList<>();
        imageUrls.add(content.imageUrl);
    }
}
