/*
 * Share content for a web link; the copy constructor keeps the title, target URL, summary and
 * image URL of any ShareContent.
 */
package hms.protocol;

public class LinkContent extends ShareContent {
    public LinkContent(String title, String targetUrl, String summary) {
        this.title = title;
        this.targetUrl = targetUrl;
        this.summary = summary;
    }

    public LinkContent(ShareContent content) {
        this.title = content.title;
        this.targetUrl = content.targetUrl;
        this.summary = content.summary;
        this.imageUrl = content.imageUrl;
    }
}
