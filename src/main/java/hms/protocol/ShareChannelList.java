/*
 * Ordered, mutable list of share items with a chainable addChannel; the list constructor keeps the
 * caller's list itself, so later changes on either side are visible to both.
 */
package hms.protocol;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ShareChannelList {
    List<ShareItem> channels = new ArrayList<>();
    Activity activity;

    public ShareChannelList() { }

    public ShareChannelList(Activity activity) {
        this.activity = activity;
    }

    public ShareChannelList(List<ShareItem> channels) {
        this.channels = channels;
    }

    public List<ShareItem> getChannels() {
        return channels;
    }

    public ShareChannelList addChannel(ShareItem channel) {
        channels.add(channel);
        return this;
    }
}
