package com.tencent.videocall.rtc;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videocall.rtc.base.RoomApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.AddRoomRsp;
import hms.protocol.CallEndReason;
import hms.protocol.ExitRoomRsp;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import server.RoomCommands;

/**
 * J42: a stranger call's room is opened, the RTC engine is entered, the other user's entering, video,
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

    @Test
    public void hangingUpWithoutRoomFailsLocally() {
        List<Object> exited = new ArrayList<>();
        RtcEngineFactory.getRtcManager().sendRequestAsync(CallEndReason.WillFree, into(exited));
        assertEquals(-1L, ((RANetworkError) exited.get(0)).getErrorCode());
    }
}
