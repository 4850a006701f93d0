/*
 * Base share payload with a title, summary, image URL and target URL, which subclasses extend with
 * type-specific fields. status starts at TYPE_INVALID, and WeChatChannel.shareImage sets it to
 * TYPE_NONE after sending.
 */
package hms.protocol;

public class ShareContent {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 1 << 1;

    public static final int TYPE_INVALID = -1;

    public String title;
    public String summary;
    public String imageUrl;
    public String targetUrl;

    public int status = TYPE_INVALID;

    public ShareContent() { }

    public ShareContent(String title, String summary, String imageUrl, String targetUrl) {
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }
}
