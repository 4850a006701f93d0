package com.tencent.videocall.business.notification;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.application.AppInterfaceImpl;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.base.push.WnsPushCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import hms.protocol.DdlFriendRelationReq;
import hms.protocol.ModifyUserInfoReq2;
import hms.protocol.UserInfo2;
import server.Accounts;

/**
 * While the app is in the background, a friend request for the user, the passing of the
 * user's own request and a new message arrive as pushes and show as system notifications (but for
 * a conversation set to do-not-disturb).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FriendPushNotificationJobTest {
    private ChatService chat;
    private Accounts.Account other;

    @Before
    public void setUp() throws Exception {
        chat = ImTestEnv.startLoggedIn();
        // As the app's start does: its interface (in the background, no activity started) and
        // the receivers of these pushes by their app ids.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Global.init(app, new AppInterfaceImpl(app));
        WnsPushCenter center = WnsPushCenter.getInstance();
        center.registerPushReceiver(VideoCallApplication.PUSH_FRIEND_REQUEST, new FriendRequestPushReceiver());
        center.registerPushReceiver(VideoCallApplication.PUSH_APPLY_FROM_FRIEND, new ApplyFromFriendPushReceiver());
        chat.setOfflineMsgListener(new ImOfflinePushListener());
        other = CommTestEnv.server.accounts().newGuest();
        // Ann renames herself: the pushes name her by the name she saved.
        assertEquals(0, CommTestEnv.sendAs(other, "BeautyVideoService.ModifyUserInfo", ModifyUserInfoReq2.ADAPTER.encode(
                new ModifyUserInfoReq2(Collections.singletonList("nickname"), new UserInfo2.Builder().setNickname("Ann").build()))).bizCode);
    }

    @After
    public void tearDown() {
        chat.unInit();
    }

    /** Another user sends a friend operation on the user to the server and waits for its answer. */
    private void does(Accounts.Account other, DdlFriendRelationReq.OpType op) throws IOException {
        assertEquals(0, CommTestEnv.sendAs(other, "BeautyVideoService.DdlFriendRelation",
                DdlFriendRelationReq.ADAPTER.encode(new DdlFriendRelationReq(op, ImTestEnv.me, null, 0))).bizCode);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) Global.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static String title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void friendRequestAndPassedRequestShowAsNotifications() throws Exception {
        does(other, DdlFriendRelationReq.OpType.OpApply);
        waitFor(() -> notifications().size() == 1);
        Notification request = notifications().get(0);
        assertEquals("新的好友请求", title(request));
        assertEquals("Ann 请求添加你为好友", request.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The user's own request to a third user, passed by them, comes back as a notification.
        Accounts.Account third = CommTestEnv.server.accounts().newGuest();
        AtomicBoolean applied = new AtomicBoolean();
        UserRelationRequestRemote.addFriend(third.uid, 0, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                assertEquals(msg, 0, code);
                applied.set(true);
            }
        });
        waitFor(applied::get);
        does(third, DdlFriendRelationReq.OpType.OpPass);
        waitFor(() -> notifications().size() == 2);
        // The manager keeps its notifications in no order.
        List<String> titles = new ArrayList<>();
        notifications().forEach(n -> titles.add(title(n)));
        assertTrue(titles.toString(), titles.contains("好友请求已通过"));
        // The first notification still opens the app at the request.
        request.contentIntent.send();
        assertEquals("friendRequest", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("action"));
    }

    /** A message of a conversation set to do-not-disturb shows no notification. */
    @Test
    public void aMessageShowsAsANotificationNamingItsSenderUnlessDoNotDisturb() throws Exception {
        Peer quiet = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        IChatConversation muted = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(quiet.uid(), cb));
        ImTestEnv.await(cb -> muted.modifyMessageDisturbStatus(true, cb));
        quiet.sendsText("not now");
        Peer peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        peer.sendsText("see you at eight");
        waitFor(() -> notifications().size() == 1);
        assertEquals(CommTestEnv.server.accounts().byUid(peer.uid()).nickName, title(notifications().get(0)));
        assertEquals("see you at eight", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        peer.close();
        quiet.close();
    }
}
