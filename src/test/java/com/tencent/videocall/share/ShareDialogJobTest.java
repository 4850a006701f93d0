package com.tencent.videocall.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.LocalSaveChannel;
import hms.protocol.PlainTextContent;
import hms.protocol.ShareChannelList;
import hms.protocol.ShareContent;
import hms.protocol.ShareDialog;
import hms.protocol.TextContent;
import hms.protocol.WeChatChannel;

/** J39: the share dialog lists its channels in order; a picked channel takes the content and the dialog closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShareDialogJobTest {

    @Test
    public void channelsAreListedAndAPickedOneShares() {
        ModulesTestEnv.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> asked = new ArrayList<>();
        ShareChannelList channels = new ShareChannelList(activity).addChannel(new WeChatChannel(activity) {
            @Override
            public ShareContent getContent() {
                asked.add("wechat");
                return new TextContent("hello");
            }
        }).addChannel(new LocalSaveChannel(activity) {
            @Override
            public ShareContent getContent() {
                asked.add("local");
                return new PlainTextContent("/sdcard/card.jpg");
            }
        });
        ShareDialog dialog = new ShareDialog(activity, "Share to");
        dialog.setChannels(activity, channels);
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("share").getView().findViewById(R.id.gv_share);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 300);
        assertEquals(2, list.getChildCount());
        assertEquals("微信好友", ((TextView) list.getChildAt(0).findViewById(R.id.share_txt)).getText().toString());
        assertEquals("存本地", ((TextView) list.getChildAt(1).findViewById(R.id.share_txt)).getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.qr_code_share_save_local), ShadowToast.getTextOfLatestToast());
        assertTrue(asked.contains("local"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }
}
