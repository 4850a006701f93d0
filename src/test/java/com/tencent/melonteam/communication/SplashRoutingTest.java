/*
 * Starts SplashActivity under Robolectric and checks where it sends the user: a logged-out start
 * opens the login screen for a result, and a logged-in user with an open room goes to MainActivity
 * on the main tab. setUp starts a fresh module and clears SplashActivity.splashShown, a static
 * flag that would otherwise carry over from one test to the next. The second test advances both
 * real time and the main looper, so that answers from the network and delayed posts can both
 * arrive.
 */
package com.tencent.melonteam.communication;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.business.splash.SplashActivity;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.utils.TabPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import server.RoomCommands;

/** The splash screen sends a logged-out user to the login screen, a logged-in one to the main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SplashRoutingTest {
    private LoginLogic logic;

    @Before
    public void setUp() throws Exception {
        logic = (LoginLogic) CommTestEnv.start().getLoginLogic();
        // Cleared so that each test starts as a first launch.
        SplashActivity.splashShown = false;
    }

    @Test
    public void loggedOutUserGoesToTheLoginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("key_need_login", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // peek leaves the intent in place for the get on the next line.
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("com.tencent.videocall.business.main.LoginActivity", login.intent.getComponent().getClassName());
        // The login screen is started for a result with REQUEST_LOGIN, not as a plain start.
        assertEquals(SplashActivity.REQUEST_LOGIN, login.requestCode);
    }

    @Test
    public void loggedInUserInAnOpenCallGoesToTheMainTab() {
        LoginLogicTest.Results r = new LoginLogicTest.Results();
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "splash");
        logic.startAuthAndLoginForQQLoginTest(qq[0], qq[1], 7776000L, r);
        waitFor(() -> !r.events.isEmpty());
        // An open room is recorded on the server for this uid, for the splash's room check to
        // find.
        CommTestEnv.server.state(RoomCommands.Rooms.class).open(r.account.getUid(), "100999");
        // the live tab was the last one, and today's first-start jump to the camera tab is spent
        TabPrefs.setLastTab(MainTabs.MainTab.TAB_LIVE.getIndex());
        TabPrefs.shouldJumpToMain();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 40 rounds of 100 ms each, so about 4 s of real time and 4 s of looper time,
        // stopping as soon as an activity has started.
        for (int i = 0; i < 40 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            // the room check's answers come over the network: let them arrive before time moves on
            long until = System.currentTimeMillis() + 100;
            waitFor(() -> System.currentTimeMillis() > until);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.tencent.videocall.main.view.MainActivity", main.getComponent().getClassName());
        // The main tab is chosen even though the live tab was the last one.
        assertEquals(MainTabs.MainTab.TAB_MAIN, main.getSerializableExtra("tabIndex"));

        // the next start skips the splash's login check and jumps at once
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No waiting or idling happens here: the intent is there right after setup.
        assertEquals("com.tencent.videocall.main.view.MainActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
