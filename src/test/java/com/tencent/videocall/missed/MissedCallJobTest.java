package com.tencent.videocall.missed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import hms.protocol.UserGuideManager;
import server.SocialCommands;

/** J49: quick "miss you" taps on a friend are sent as one poke with their count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MissedCallJobTest {

    /** Runs the app's loopers, with the clock, until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void tapsOnAFriendBecomeOnePoke() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        // A contacts list that an earlier test left open still follows the app-wide repositories;
        // its missed-call guide would need a screen that this test does not show.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        social.of(me).friends.add("40001");
        social.of("40001").friends.add(me);

        boolean[] ended = new boolean[1];
        MissedCallManager.ClickCallback callback = new MissedCallManager.ClickCallback() {
            @Override
            public void onClickEnd() {
                ended[0] = true;
            }

            @Override
            public void onCount(int count) {
            }
        };
        for (int i = 0; i < 3; i++) {
            MissedCallManager.getInstance().handleClick("40001", callback);
        }
        waitFor(() -> ended[0]);
        waitFor(() -> social.of("40001").missedBy.containsKey(me));
        assertEquals(Integer.valueOf(3), social.of("40001").missedBy.get(me));
        assertTrue(!MissedCallManager.getInstance().isActive());
    }
}
