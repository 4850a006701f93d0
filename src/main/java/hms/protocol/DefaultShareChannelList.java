/*
 * Builds the standard share targets for one content object, in the order copy link, Moments,
 * WeChat, Qzone, QQ. Each channel is an anonymous subclass whose getContent returns the shared
 * content. For Qzone and QQ the content is first converted to QzoneContent or WebPageContent, the
 * types their share methods check for.
 */
package hms.protocol;

import android.app.Activity;

public class DefaultShareChannelList extends ShareChannelList {

    /**
     * The order of addChannel calls is the display order, because ShareDialog shows channels by
     * list position, not by sortOrder.
     */
    public DefaultShareChannelList(Activity activity,final ShareContent content) {
        //以下调整顺序，不要轻易加新item
        addChannel(new CopyLinkShareItem(activity) {
            @Override
            public ShareContent getContent() {
                return content;
            }
        }).addChannel(new MomentsChannel(activity) {
            @Override
            public ShareContent getContent() {
                return content;
            }
        }).addChannel(new WeChatChannel(activity) {
            @Override
            public ShareContent getContent() {
                return content;
            }
        }).addChannel(new QzoneChannel(activity) {
            @Override
            public ShareContent getContent() {
                return new QzoneContent(content);
            }
        }).addChannel(new QqChannel(activity) {
            @Override
            public ShareContent getContent() {
                return new WebPageContent(content);
            }
        });
    }
}
