/*
 * Checks that server room-status pushes reach the RTC manager's event listeners. Each push is a
 * RoomStatusPush, Base64-encoded into the busibuff field of a PushPayload. An Open push must
 * surface first, as a VoiceCallSession carrying the room, caller and scene. A Close push for the
 * same room follows, as a VideoCallSession.
 */
package com.tencent.videocall.rtc;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import hms.protocol.CallEvent;
import hms.protocol.CallScene;
import hms.protocol.PushPayload;
import hms.protocol.RoomStatusPush;
import hms.protocol.RtcEngineFactory;
import hms.protocol.UserInfo2;
import hms.protocol.VideoCallSession;
import hms.protocol.VoiceCallSession;

/** A room status push from the server reaches the call listeners as an incoming call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IncomingCallPushTest {
    /**
     * The logged-in callee's uid, which is the target of every push.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        me = CallTestEnv.startLoggedIn("callee");
    }

    @After
    public void tearDown() {
        // Releasing the managers drops the listener added in the test, so the next test starts
        // with fresh managers.
        RtcEngineFactory.releaseManagers();
    }

    /**
     * Builds the encoded push for one room. The scene is always SceneStranger, and the encoded
     * RoomStatusPush is carried as Base64 text under busibuff.
     */
    private static byte[] roomPush(int roomId, RoomStatusPush.RoomStatus status, String caller) {
        RoomStatusPush.Builder b = new RoomStatusPush.Builder();
        b.roomId = roomId;
        b.status = status;
        b.fromUserId = new UserInfo2.Builder().setUid(caller).build();
        b.extInfo = CallScene.SceneStranger;
        PushPayload payload = new PushPayload();
        payload.put("appid", "1000592001");
        payload.put("busibuff", Base64.getEncoder().encodeToString(RoomStatusPush.ADAPTER.encode(b.build())));
        return payload.encode();
    }

    @Test
    public void openAndClosedRoomsArriveAsStartAndEndOfACall() {
        List<CallEvent> events = new ArrayList<>();
        // The listener is added before the first push, so the Open event cannot be missed.
        RtcEngineFactory.getRtcManager().addEventListener(events::add);
        // The server takes this user's pushes once the client has registered for them.
        byte[] ring = roomPush(41, RoomStatusPush.RoomStatus.Open, "host-7");
        // Repeated until push reports a positive result, which holds off delivery until the client
        // has registered.
        waitFor(() -> CommTestEnv.server.push(me, ring) > 0);
        waitFor(() -> events.size() == 1);
        // The cast throws if the first event is of any other type, which fails the test.
        VoiceCallSession call = (VoiceCallSession) events.get(0);
        assertEquals(41, call.roomId);
        assertEquals("host-7", call.friendInfo.uid);
        assertEquals(CallScene.SceneStranger, call.scene);

        // Sent once with no retry, because the first push already showed that registration is in
        // place.
        CommTestEnv.server.push(me, roomPush(41, RoomStatusPush.RoomStatus.Close, "host-7"));
        waitFor(() -> events.size() == 2);
        assertEquals(41, ((VideoCallSession) events.get(1)).roomId);
    }
}
