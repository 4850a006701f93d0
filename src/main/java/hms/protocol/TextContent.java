/*
 * Share content for WeChat text messages; text is set only by the text constructor, while the copy
 * constructor leaves it null.
 */
package hms.protocol;

public class TextContent extends ShareContent {
    public String text;

    public TextContent(String text) {
        this.text = text;
    }

    public TextContent(ShareContent content) {
        this.title = content.title;
        this.targetUrl = content.targetUrl;
        this.summary = content.summary;
        this.imageUrl = content.imageUrl;
    }
}
