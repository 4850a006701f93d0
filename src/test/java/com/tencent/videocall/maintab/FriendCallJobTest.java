package com.tencent.videocall.maintab;

import static com.tencent.videocall.rtc.CallTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videocall.R;
import com.tencent.videocall.application.AppInterfaceImpl;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.base.push.WnsPushCenter;
import com.tencent.videocall.business.push.JumpActivity;
import com.tencent.videocall.live.push.GiftPushReceiver;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.maintab.view.VideoPanelPresenter;
import com.tencent.videocall.rtc.CallTestEnv;
import com.tencent.videocall.widget.camera.CameraChatFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import hms.protocol.AddRoomReq;
import hms.protocol.AddRoomRsp;
import hms.protocol.BalanceType;
import hms.protocol.CallCheckManager;
import hms.protocol.CallEndReason;
import hms.protocol.CameraTabFragment;
import hms.protocol.ContactsRepository2;
import hms.protocol.ExitRoomReq;
import hms.protocol.FriendCallFragment;
import hms.protocol.FriendCalledFragment;
import hms.protocol.FriendChattingFragment;
import hms.protocol.ProfileSource;
import hms.protocol.RoomPushContent;
import hms.protocol.RoomPushContentOffline;
import hms.protocol.RtcEngineFactory;
import hms.protocol.SendGiftReq;
import hms.protocol.TabEvents;
import server.Accounts;
import server.LiveCommands;
import server.LoginCommands;
import server.RoomCommands;
import server.SocialCommands;
import server.TrtcCommands;

/**
 * A friend rings the user, whose main tab shows the call (RtcPushHandler), and gives up: the
 * ringing screen closes, and the notifications name the friend. The friend rings the user, away:
 * the pending-call check and the offline push's link open the called screen, the link the cancel
 * tip once the friend gives up. The friend rings again; the user answers, both are in the chat,
 * whose gift button opens the gift list and whose barrage tells of a gift received; the friend
 * hangs up and the main tab is back. Then the user calls the friend from a contacts row: the friend
 * refuses and the call ends at once; called again (the caller's own pending-call check ringing
 * nobody), the friend answers and the user hangs up. Last, the camera tab's mask control opens its
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FriendCallJobTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        RtcEngineFactory.releaseManagers();
    }

    /** The call screen that the main tab shows over the camera, if any. */
    private Fragment callScreen() {
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof CameraTabFragment) {
                Fragment main = tab.getChildFragmentManager().findFragmentById(R.id.fragment_wrapper);
                return main.getChildFragmentManager().findFragmentById(R.id.call_state_container);
            }
        }
        return null;
    }

    /** Clicks the call screen's button of this text, once its binding has given it a listener. */
    private boolean click(String text) {
        TextView button = CommTestEnv.shown(callScreen().getView(), text);
        return button != null && button.performClick();
    }

    private static boolean inEngineRoom(String uid, int roomId) {
        return CommTestEnv.server.state(TrtcCommands.TrtcRooms.class).isIn(uid, roomId);
    }

    /** The friend calls the user: the server rings the user, and the ring opens the main tab's called screen. */
    private int ring(Accounts.Account friend, String me) throws Exception {
        int roomId = AddRoomRsp.ADAPTER.decode(CommTestEnv.sendAs(friend, "BeautyVideoService.AddRoom", AddRoomReq.ADAPTER.encode(
                new AddRoomReq(friend.uid, Collections.singletonList(me), null))).body).roomId;
        Intent[] ring = new Intent[1];
        waitFor(() -> (ring[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        controller.newIntent(ring[0]);
        waitFor(() -> callScreen() instanceof FriendCalledFragment);
        return roomId;
    }

    /** The next activity that the app starts. */
    private static Intent nextStarted() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * What the offline push's link for the room opens, from JumpActivity, which finishes as it
     * is created: the main screen is back on top, as on a device, while the link is answered.
     */
    private Intent offlinePushLink(int roomId) throws Exception {
        // A page that the main tab's own pending-call check opened after the last step is not the
        // link's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        String data = Base64.encodeToString(new RoomPushContentOffline(roomId, RoomPushContent.OperType.Open).encode(), Base64.NO_WRAP);
        controller.pause();
        ActivityController<JumpActivity> jump = Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("videocall://offlinepush/call?data=" + Uri.encode(data)))).create();
        controller.resume();
        jump.destroy();
        return nextStarted();
    }

    /** Taps the control, which opens a dialog; false while the control has no listener. */
    private static boolean opensDialog(View control) {
        Dialog before = ShadowDialog.getLatestDialog();
        if (!control.performClick()) {
            return false;
        }
        try {
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** Whether a shown text under view begins with the words. */
    private static boolean shows(View view, String words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(words)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    /** The call notification shown (a missed call takes the place of the ringing). */
    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** The user calls the friend from the contacts row; the room that rings the friend. */
    private RoomCommands.Room callFriend(RoomCommands.Rooms rooms, String me) throws Exception {
        // The row takes no second tap within 400 ms of the last (FastClickUtils, on the wall clock).
        Thread.sleep(400);
        waitFor(() -> controller.get().findViewById(R.id.btn_call_friend) != null
                && controller.get().findViewById(R.id.btn_call_friend).isShown());
        controller.get().findViewById(R.id.btn_call_friend).performClick();
        waitFor(() -> callScreen() instanceof FriendCallFragment && rooms.roomOf.containsKey(me));
        return rooms.byId.get(rooms.roomOf.get(me));
    }

    @Test
    public void friendRingsIsAnsweredAndCalledBack() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("friendcall");
        CommTestEnv.server.accounts().byUid(me).phone = "13800000063";
        ModulesTestEnv.loginWithQQ("friendcall");
        RtcEngineFactory.releaseManagers();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Global.init(app, new AppInterfaceImpl(app));
        Accounts.Account friend = CommTestEnv.server.accounts().newGuest();
        friend.nickName = "Fay";
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).friends.add(friend.uid);
        social.of(friend.uid).friends.add(me);
        CommTestEnv.server.state(LoginCommands.Heartbeats.class).last.put(friend.uid, new long[] {System.currentTimeMillis(), 1});
        // The contacts that an earlier test's account left are let go, as ContactsListJobTest does.
        ContactsRepository2.release();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The call screens animate without end: frames follow the clock, not each idle. Not
        // before the logins, whose wait keeps the clock still: a screen that an earlier test left
        // would hold its layout's barrier in the main queue, before the login's answer.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class,
                new ActivityIntentBuilder(ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build()).setup();
        waitFor(() -> controller.get().getCurrentTab() == MainTabs.MainTab.TAB_MAIN.getIndex());

        // The friend rings and gives up: the ringing screen closes; the notifications (the app is
        // not in the foreground) name the friend.
        int givenUp = ring(friend, me);
        assertEquals("Fay 邀请你视频通话", shadowOf(notification()).getContentTitle());
        CommTestEnv.sendAs(friend, "BeautyVideoService.ExitRoom", ExitRoomReq.ADAPTER.encode(
                new ExitRoomReq(friend.uid, givenUp, CallEndReason.PlaceHold)));
        waitFor(() -> callScreen() == null);
        assertEquals("你错过了 Fay 的视频通话", shadowOf(notification()).getContentText());

        // The friend rings the user, who is away: the ring's own page is not opened; the main
        // tab's check of a pending call (as after a login) and the offline push's link open the
        // called screen, and once the friend gives up, the link opens the main tab with the cancel tip.
        int away = AddRoomRsp.ADAPTER.decode(CommTestEnv.sendAs(friend, "BeautyVideoService.AddRoom", AddRoomReq.ADAPTER.encode(
                new AddRoomReq(friend.uid, Collections.singletonList(me), null))).body).roomId;
        nextStarted();
        CallCheckManager.getInstance().checkComingCall();
        assertEquals(friend.uid, nextStarted().getStringExtra("friendId"));
        Intent link = offlinePushLink(away);
        assertEquals(friend.uid, link.getStringExtra("friendId"));
        controller.newIntent(link);
        waitFor(() -> callScreen() instanceof FriendCalledFragment);
        CommTestEnv.sendAs(friend, "BeautyVideoService.ExitRoom", ExitRoomReq.ADAPTER.encode(
                new ExitRoomReq(friend.uid, away, CallEndReason.PlaceHold)));
        waitFor(() -> callScreen() == null);
        assertTrue(offlinePushLink(away).getBooleanExtra("show_friend_cancel_calling_tips", false));

        // The friend calls: the server rings the user, and the ring opens the main tab's called screen.
        int roomId = ring(friend, me);
        TRTCCloud friendEngine = CallTestEnv.peerEnters(friend.uid, roomId);
        waitFor(() -> click("Answer"));
        waitFor(() -> callScreen() instanceof FriendChattingFragment && inEngineRoom(me, roomId));
        assertTrue(inEngineRoom(friend.uid, roomId));
        // The chat's gift button opens the gift list.
        View gift = controller.get().findViewById(R.id.send_gift);
        waitFor(() -> gift.isShown() && gift.getWidth() > 0);
        waitFor(() -> opensDialog(gift));
        ShadowDialog.getLatestDialog().dismiss();
        // The friend sends the user a gift: the chat's barrage tells of it.
        WnsPushCenter.getInstance().registerPushReceiver(VideoCallApplication.PUSH_GIFT, new GiftPushReceiver());
        CommTestEnv.server.state(LiveCommands.Wallets.class).change(friend.uid, BalanceType.BalanceSmallFish, 10, "Present");
        CommTestEnv.sendAs(friend, "BeautyVideoService.SendGift", new SendGiftReq.SendGiftReqBuilder()
                .receiver(me).giftId(2).number(1).build().encode());
        waitFor(() -> shows(controller.get().getWindow().getDecorView(), "我收到1个Heart"));

        // The friend hangs up: the chat ends for both and the main tab is back.
        friendEngine.exitRoom();
        CommTestEnv.sendAs(friend, "BeautyVideoService.ExitRoom", ExitRoomReq.ADAPTER.encode(
                new ExitRoomReq(friend.uid, roomId, CallEndReason.WillFree)));
        waitFor(() -> callScreen() == null && !inEngineRoom(me, roomId));

        // The user calls the friend, who is online, from a contacts row; the friend refuses, and
        // the user's call ends at once with the refusal.
        RoomCommands.Rooms rooms = CommTestEnv.server.state(RoomCommands.Rooms.class);
        RoomCommands.Room refused = callFriend(rooms, me);
        CommTestEnv.sendAs(friend, "BeautyVideoService.ExitRoom", ExitRoomReq.ADAPTER.encode(
                new ExitRoomReq(friend.uid, refused.id, CallEndReason.Free)));
        waitFor(() -> callScreen() == null);
        assertEquals(app.getString(R.string.remote_refuse), ShadowToast.getTextOfLatestToast());

        // The user calls again; the friend answers and the user hangs up.
        RoomCommands.Room room = callFriend(rooms, me);
        assertEquals(Collections.singleton(friend.uid), room.invited);
        // The caller's own check of a pending call (as when the main tab comes back) rings nobody.
        CallCheckManager.getInstance().checkComingCall();
        CallTestEnv.peerEnters(friend.uid, room.id);
        waitFor(() -> callScreen() instanceof FriendChattingFragment);
        waitFor(() -> click("Hang up"));
        waitFor(() -> callScreen() == null && !room.open);

        // The camera tab's mask control opens the mask panel.
        EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_MAIN));
        TextView[] masks = new TextView[1];
        waitFor(() -> (masks[0] = CommTestEnv.shown(controller.get().getWindow().getDecorView(), "Masks")) != null);
        waitFor(() -> opensDialog((View) masks[0].getParent()));
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(me, started.getStringExtra("friendId"));
        }
    }

    /** With the main tab's camera open, its fill light is off until it is turned on. */
    @Test
    public void fillLightIsOffUntilTurnedOn() throws Exception {
        ModulesTestEnv.loginWithQQ("filllight");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class, new ActivityIntentBuilder(
                ProfileSource.SPLASH).setTab(MainTabs.MainTab.TAB_MAIN).build()).setup();
        Fragment[] main = new Fragment[1];
        waitFor(() -> {
            for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
                if (tab instanceof CameraTabFragment) {
                    main[0] = tab.getChildFragmentManager().findFragmentById(R.id.fragment_wrapper);
                }
            }
            return main[0] != null && main[0].getView() != null;
        });
        VideoPanelPresenter panel = ReflectionHelpers.getField(main[0], "cameraController");
        CameraChatFragment camera = (CameraChatFragment) main[0].getChildFragmentManager()
                .findFragmentById(R.id.video_panel);
        waitFor(() -> Boolean.TRUE.equals(camera.getCameraOpenLiveData().getValue()));

        assertFalse(panel.isBrightnessOn());
        panel.setBrightnessEnabled(true);
        assertTrue(panel.isBrightnessOn());
    }
}
