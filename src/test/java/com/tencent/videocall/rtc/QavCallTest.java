/*
 * Exercises the QAV engine path after a QQ login. The first test enters room 0 as a friend call,
 * and the server's QavRooms records the room under the user's uid. A relayed SharpS2C push whose
 * text names qq-5 must then reach onUserEnter exactly once. Exiting removes the uid's entry. The
 * second test enters group room 4321 and leaves it the same way.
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import hms.protocol.PushPayload;
import hms.protocol.QQToBeautyPushBody;
import hms.protocol.RtcEngineFactory;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import hms.protocol.SharpCommand;
import okio.ByteString;
import server.QavCommands;

/** A QQ-friend call enters its QAV room through the server's relay and hears the friend join. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QavCallTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        me = CallTestEnv.startLoggedIn("qqcaller");
        // The engine type is set after startLoggedIn has released the managers, and before either
        // test calls getRtcManager.
        RtcEngineFactory.setEngineType(RtcEngineFactory.ENGINE_QAV);
    }

    @After
    public void tearDown() {
        RtcEngineFactory.releaseManagers();
        // Restores the TRTC engine type, so later tests do not inherit QAV.
        RtcEngineFactory.setEngineType(RtcEngineFactory.ENGINE_TRTC);
    }

    @Test
    public void enteringTheRoomIsRelayedAndTheFriendsArrivalIsHeard() {
        RtcManager rtc = RtcEngineFactory.getRtcManager();
        List<String> entered = new ArrayList<>();
        rtc.addListener(new RtcEventAdapter() {
            @Override
            public void onUserEnter(String uid) {
                entered.add(uid);
            }
        });
        // No room id is given here, so the test learns the room from the server's roomOf record
        // instead.
        rtc.setRoomOption(true, 0);
        QavCommands.QavRooms rooms = CommTestEnv.server.state(QavCommands.QavRooms.class);
        // roomOf is keyed by uid; an entry appears only once the enter request has reached the
        // server.
        waitFor(() -> rooms.roomOf.containsKey(me));
        String room = rooms.roomOf.get(me);

        // The friend's side signals that it entered, as the relay would push it.
        PushPayload payload = new PushPayload();
        payload.put("appid", "1000592005");
        // The body carries the SharpS2C command plus UTF-8 text naming the user who entered, qq-5.
        QQToBeautyPushBody body = new QQToBeautyPushBody(SharpCommand.SharpS2C,
                ByteString.of(("enter qq-5").getBytes(StandardCharsets.UTF_8)));
        payload.put("busibuff", Base64.getEncoder().encodeToString(QQToBeautyPushBody.ADAPTER.encode(body)));
        waitFor(() -> CommTestEnv.server.push(me, payload.encode()) > 0);
        waitFor(() -> !entered.isEmpty());
        // List.toString gives "[qq-5]" only for a single enter event with that uid.
        assertEquals("[qq-5]", entered.toString());
        assertEquals("577410822", room);

        // Uses 0, the same room id that was passed to setRoomOption.
        rtc.exitRoom(0);
        waitFor(() -> !rooms.roomOf.containsKey(me));
    }

    @Test
    public void aGroupRoomEnteredIsLeft() {
        RtcManager rtc = RtcEngineFactory.getRtcManager();
        // With false and an explicit id of 4321, the server stores the room as the string "4321".
        rtc.setRoomOption(false, 4321);
        QavCommands.QavRooms rooms = CommTestEnv.server.state(QavCommands.QavRooms.class);
        waitFor(() -> "4321".equals(rooms.roomOf.get(me)));

        rtc.exitRoom(4321);
        waitFor(() -> !rooms.roomOf.containsKey(me));
    }
}
