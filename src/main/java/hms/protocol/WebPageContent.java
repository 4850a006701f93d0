/*
 * Web page share content for QQ: both constructors copy the title, target URL, summary and image
 * URL, then set fixed appName and appId strings. DefaultShareChannelList uses the copy constructor
 * to convert generic content for QqChannel.
 */
package hms.protocol;

public class WebPageContent extends ShareContent {
    public String appName;
    public String appId;

    public WebPageContent(String title, String targetUrl, String summary, String imgUrl) {
        this.title = title;
        this.targetUrl = targetUrl;
        this.summary = summary;
        this.imageUrl = imgUrl;
        appName = "lovelyVoice";

        appId = "lovelyVoiceYOUR_QQ_APP_ID";
    }

    public WebPageContent(ShareContent content) {
        this.title = content.title;
        this.targetUrl = content.targetUrl;
        this.summary = content.summary;
        this.imageUrl = content.imageUrl;
        appName = "lovelyVoice";

        appId = "lovelyVoiceYOUR_QQ_APP_ID";
    }
}
