/*
 * Seeds red points on the test server for a guest user, then runs them through the badge manager:
 * init, observed LiveData per type, requestAllPoints, clearing selected ids and clearing a whole
 * type. Points on the server sit under uid, then type key, then point id, with a count. The stored
 * entities carry the login uin. Observers are attached so each LiveData stays active and keeps its
 * latest list.
 */
package com.tencent.videocall.base.redpoint;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.business.notification.GreetRedPoint;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import server.RedPointCommands;

/** The server's red points are fetched into the local store, shown by type, and cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RedPointJobTest {

    /**
     * Gives -1 when there is no list or it is empty, so 0 means a first entity with count 0 is
     * present. Only the first entity's count is read.
     */
    private static int count(LiveData<List<RedPointEntity>> points) {
        List<RedPointEntity> list = points.getValue();
        return list == null || list.isEmpty() ? -1 : list.get(0).count;
    }

    @Test
    public void fetchShowAndClear() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        String uin = CommTestEnv.loginAsGuest(module);
        // Server points are keyed by the server uid, while the stored entities are expected to
        // carry the uin returned by the guest login.
        String uid = CommTestEnv.serverUid(module);
        RedPointCommands.RedPoints serverPoints = CommTestEnv.server.state(RedPointCommands.RedPoints.class);
        serverPoints.add(uid, GreetRedPoint.REDPOINT_KEY, "10001", 2);
        // Type "999" gets a point on the server, but the test expects it to stay out of the local
        // store.
        serverPoints.add(uid, "999", "10002", 5);

        RedPointBadgeManager manager = RedPointBadgeManager.getInstance();
        // init is called before any LiveData is taken from the manager.
        manager.init();
        LiveData<List<RedPointEntity>> greet = manager.getRedPoints(GreetRedPoint.REDPOINT_KEY);
        LiveData<List<RedPointEntity>> unknown = manager.getRedPoints("999");
        greet.observeForever(v -> { });
        unknown.observeForever(v -> { });

        manager.requestAllPoints();
        waitFor(() -> count(greet) == 2);
        assertEquals(uin, greet.getValue().get(0).uin);
        // A type without a registered logic is not kept.
        assertTrue(unknown.getValue() == null || unknown.getValue().isEmpty());

        // Clearing id "10001" empties the greet map on the server, and locally drops the count to
        // 0.
        manager.clearRedPoints(GreetRedPoint.REDPOINT_KEY, Collections.singletonList("10001"));
        waitFor(() -> count(greet) == 0);
        assertTrue(serverPoints.byUid.get(uid).get(GreetRedPoint.REDPOINT_KEY).isEmpty());

        // Clearing all of a type leaves the other types alone.
        serverPoints.add(uid, RenlevexMsgRedPoint.REDPOINT_KEY, "a", 1);
        serverPoints.add(uid, GreetRedPoint.REDPOINT_KEY, "c", 4);
        LiveData<List<RedPointEntity>> msg = manager.getRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY);
        msg.observeForever(v -> { });
        // The new points are only seen locally after another requestAllPoints, which brings greet
        // to 4 and the message type to 1.
        manager.requestAllPoints();
        waitFor(() -> count(greet) == 4 && count(msg) == 1);
        manager.clearAllRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY);
        waitFor(() -> count(msg) == 0);
        // After clearing the message type, greet's count of 4 stays both locally and on the server
        // under id "c".
        assertEquals(4, count(greet));
        assertEquals(Integer.valueOf(4), serverPoints.byUid.get(uid).get(GreetRedPoint.REDPOINT_KEY).get("c"));
    }
}
