package com.tencent.videocall.rtc;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.view.FloatingCallFragment;
import com.tencent.videocall.call.stranger.view.StrangerCallActivity;
import com.tencent.videocall.call.stranger.view.StrangerCallingFragment;
import com.tencent.videocall.call.stranger.view.StrangerChattingFragment;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.live.LiveTestEnv;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.rtc.base.RoomApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import hms.protocol.AddRoomRsp;
import hms.protocol.AppraiseType;
import hms.protocol.CallEntrySource;
import hms.protocol.CallMode;
import hms.protocol.CallState2;
import hms.protocol.CallEndReason;
import hms.protocol.CallHangUpEvent;
import hms.protocol.ExitRoomRsp;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import server.RoomCommands;

/**
 * A stranger call's room is opened, the RTC engine is entered, the other user's entering, video,
 * messages and leaving reach the caller through the server, and the call is hung up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RoomCallTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        me = CallTestEnv.startLoggedIn("caller");
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        RtcEngineFactory.releaseManagers();
    }

    private static <T> RoomApi.Callback<T> into(List<Object> results) {
        return new RoomApi.Callback<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onError(RANetworkError error) {
                results.add(error);
            }
        };
    }

    @Test
    public void callOpensRoomEntersEngineHearsTheOtherAndHangsUp() throws Exception {
        RtcManager rtc = RtcEngineFactory.getRtcManager();
        List<Long> entered = new ArrayList<>();
        List<String> other = new ArrayList<>();
        rtc.addListener(new RtcEventAdapter() {
            @Override
            public void onEnterRoom(long elapsed) {
                entered.add(elapsed);
            }

            @Override
            public void onUserEnter(String uid) {
                other.add("enter " + uid);
            }

            @Override
            public void onUserVideoAvailable(String uid, boolean available) {
                other.add("video " + uid + " " + available);
            }

            @Override
            public void onRecvCustomCmdMsg(String uid, int cmdId, int seq, byte[] msg) {
                other.add("cmd " + uid + " " + cmdId + " " + new String(msg));
            }

            @Override
            public void onUserExit(String uid, int reason) {
                other.add("exit " + uid);
            }
        });
        List<Object> added = new ArrayList<>();
        rtc.requestRemoteInfo("host-1", into(added));
        waitFor(() -> !added.isEmpty() && !entered.isEmpty());
        int roomId = ((AddRoomRsp) added.get(0)).roomId;
        assertEquals(roomId, rtc.getNetworkQuality());

        RoomCommands.Room room = CommTestEnv.server.state(RoomCommands.Rooms.class).byId.get(roomId);
        assertTrue(room.open);
        assertEquals("[" + me + "]", room.members.toString());
        assertEquals("[host-1]", room.invited.toString());

        // The one called enters the engine's room: it arrives with its video, talks and leaves.
        TRTCCloud host = CallTestEnv.peerEnters("host-1", roomId);
        waitFor(() -> other.size() == 2);
        host.sendCustomCmdMsg(1, "{\"faceState\":1}".getBytes(), true, true);
        host.exitRoom();
        waitFor(() -> other.size() == 5);
        assertEquals("[enter host-1, video host-1 true, cmd host-1 1 {\"faceState\":1}, video host-1 false, exit host-1]",
                other.toString());

        List<Object> exited = new ArrayList<>();
        rtc.sendRequestAsync(CallEndReason.WillFree, into(exited));
        waitFor(() -> !exited.isEmpty());
        assertTrue(exited.get(0) instanceof ExitRoomRsp);
        assertFalse(room.open);
    }

    /**
     * Runs the main looper, its clock going on (camera frames and animations follow it), until cond
     * holds; the clock goes no faster than the wall clock, so that a request's timeout (on the main
     * looper) does not come before the server's answer can.
     */
    private static void advanceUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static boolean shows(View view, String pattern) {
        if (view instanceof TextView && ((TextView) view).getText().toString().matches(pattern)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On the screens: the pre-call page calls once the camera sees a face, the call goes to
     * chatting when the stranger's video arrives, hanging up leads to the post-call page, which
     * shows how long the call lasted and whose like reaches the server, and the day's free calls are one fewer.
     */
    /** The pre-call page of a stranger call calls once the camera sees a face; the room that rings the stranger. */
    private RoomCommands.Room callStranger(StrangerCallActivity call, StrangerCallMainViewModel main) throws Exception {
        // The face count that the camera chat hands the pre-call page.
        advanceUntil(() -> Integer.valueOf(1).equals(main.getFriendRelation().getValue()));
        call.findViewById(R.id.btn_call).performClick();
        advanceUntil(() -> main.getStateLiveData().getValue() == CallState2.CALLING && call.getSupportFragmentManager()
                .findFragmentById(R.id.other_fragment_container) instanceof StrangerCallingFragment);
        RoomCommands.Rooms rooms = CommTestEnv.server.state(RoomCommands.Rooms.class);
        advanceUntil(() -> rooms.roomOf.containsKey(me) && main.getRoomId() == rooms.roomOf.get(me));
        return rooms.byId.get(main.getRoomId());
    }

    private StrangerCallActivity strangerCall() {
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(StrangerCallActivity.class,
                StrangerCallActivity.createIntent("host-1", CallEntrySource.LIVE_LIST, CallMode.MODE_CALL)).setup().get();
    }

    /** The calling page's cancel ends a stranger call that is still ringing. */
    @Test
    public void aRingingStrangerCallIsCancelled() throws Exception {
        StrangerCallActivity call = strangerCall();
        StrangerCallMainViewModel main = ViewModelProviders.of(call).get(StrangerCallMainViewModel.class);
        RoomCommands.Room room = callStranger(call, main);
        View cancel = call.findViewById(R.id.cancel_call);
        assertTrue(cancel.isShown() && cancel.getHeight() > 0);
        cancel.performClick();
        advanceUntil(() -> !room.open && main.getStateLiveData().getValue() == CallState2.FINISH);
    }

    @Test
    public void strangerCallFromPreCallToPostCall() throws Exception {
        LiveTestEnv.startFiles();
        int free = ((LiveConnectInfo) LiveTestEnv.first(LiveProfileRequestRemote.getConnectInfo("host-1"))).hostRemainCount;
        StrangerCallActivity call = strangerCall();
        StrangerCallMainViewModel main = ViewModelProviders.of(call).get(StrangerCallMainViewModel.class);
        // The pre-call page's beauty button, in the camera's bottom row, opens the beauty dialog.
        View beauty = ((ViewGroup) call.findViewById(R.id.filter_btn)).getChildAt(0);
        advanceUntil(() -> beauty.isShown() && beauty.getWidth() > 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        beauty.performClick();
        advanceUntil(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        RoomCommands.Room room = callStranger(call, main);

        // The stranger answers: in the room on the server, then in the engine's room.
        room.members.add("host-1");
        CallTestEnv.peerEnters("host-1", room.id);
        // Each page is up before the user acts on it: its fragment comes after the state, behind the
        // frame that the state's views asked for.
        advanceUntil(() -> main.getStateLiveData().getValue() == CallState2.CHATTING && call.getSupportFragmentManager()
                .findFragmentById(R.id.other_fragment_container) instanceof StrangerChattingFragment);
        // The chat's gift button opens the gift list.
        View gift = call.findViewById(R.id.send_gift);
        advanceUntil(() -> gift.isShown() && gift.getWidth() > 0);
        Dialog before = ShadowDialog.getLatestDialog();
        gift.performClick();
        advanceUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Its gifts stand side by side, the second column after the first, not over it.
        RecyclerView gifts = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        advanceUntil(() -> gifts.getChildCount() > 2);
        assertTrue(gifts.getChildAt(0).getRight() <= gifts.getChildAt(2).getLeft());
        ShadowDialog.getLatestDialog().dismiss();

        // The call's times are the machine's (the app's own classes read the wall clock).
        Thread.sleep(1100);
        call.findViewById(R.id.end_call).performClick();
        advanceUntil(() -> main.getStateLiveData().getValue() == CallState2.POST_CALL && !room.open);
        advanceUntil(() -> shows(call.getWindow().getDecorView(), "陪伴时长为(?!00:00)\\d\\d:\\d\\d"));
        advanceUntil(() -> call.findViewById(R.id.comment_selector) != null);
        View like = ((ViewGroup) call.findViewById(R.id.comment_selector).getParent()).getChildAt(1);
        advanceUntil(like::hasOnClickListeners);
        like.performClick();
        RoomCommands.Appraisals appraisals = CommTestEnv.server.state(RoomCommands.Appraisals.class);
        advanceUntil(() -> appraisals.given.containsKey(room.id + ":" + me));
        assertEquals(AppraiseType.Like, appraisals.given.get(room.id + ":" + me));
        // Asked with the clock going on, as the app's other requests after the call were.
        List<Object> left = new ArrayList<>();
        LiveProfileRequestRemote.getConnectInfo("host-1").subscribe(left::add, left::add);
        advanceUntil(() -> !left.isEmpty());
        assertEquals(free - 1, ((LiveConnectInfo) left.get(0)).hostRemainCount);
    }

    /** The caller hangs up while the ringing panel's drag-to-answer animation runs: the panel goes, no call page opens. */
    @Test
    public void aCallHungUpDuringTheDragToAnswerOpensNoCallPage() throws Exception {
        ShadowChoreographer.setPaused(true);
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FloatingCallFragment panel = FloatingCallFragment.newInstance("host-2", 7);
        top.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        View drag = top.findViewById(R.id.drag_area);
        advanceUntil(() -> drag.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, drag.getHeight(), 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, drag.getHeight(), 0));
        EventBus.getDefault().post(new CallHangUpEvent("host-2", CallEndReason.WillFree.getValue()));
        advanceUntil(() -> panel.getView() == null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(null, shadowOf(top).getNextStartedActivity());
    }

    /** The caller leaves just as the ringing panel closes: the closed panel takes no more notice. */
    @Test
    public void theCallerLeavingAsThePanelClosesIsIgnored() {
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FloatingCallFragment panel = FloatingCallFragment.newInstance("host-2", 7);
        top.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, panel).commitNow();
        TRTCCloudListener engine =
                ReflectionHelpers.getField(TRTCCloud.sharedInstance(top), "listener");
        engine.onUserExit("host-2", 0);
        top.getSupportFragmentManager().beginTransaction().remove(panel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, panel.getView());
    }

    @Test
    public void hangingUpWithoutRoomFailsLocally() {
        List<Object> exited = new ArrayList<>();
        RtcEngineFactory.getRtcManager().sendRequestAsync(CallEndReason.WillFree, into(exited));
        assertEquals(-1L, ((RANetworkError) exited.get(0)).getErrorCode());
    }
}
