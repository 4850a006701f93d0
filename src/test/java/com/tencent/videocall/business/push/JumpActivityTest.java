/*
 * Starts JumpActivity on VIEW intents under Robolectric and checks where each deep link lands. The
 * jump helper builds the activity on a link, requires that it finish itself, and returns the next
 * activity it started; the tests then read that intent's component and extras. Two more checks use
 * other paths: the package manager confirms that links resolve to JumpActivity, and the router
 * from JumpRegistry is called directly for case-insensitive hosts and for one handler per host.
 * The live-tab test chains two jumps into a real MainActivity, the first jump's intent creating it
 * and the second arriving through newIntent.
 */
package com.tencent.videocall.business.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.call.masquerade.view.reserve.MasqueradeReserveActivity;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.profile.view.LiveProfileDialog;
import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.MainTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import hms.protocol.ContactUtils;
import hms.protocol.JumpRegistry;
import hms.protocol.ProfileSource;

/** A deep link opens JumpActivity, which routes it by host or falls back to the main tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JumpActivityTest {

    /**
     * The routed links in these tests start this class, with the real target carried in the
     * intent's extras.
     */
    private static final String MAIN_ACTIVITY = "com.tencent.videocall.main.view.MainActivity";

    @Before
    public void setUp() {
        // Global is bound to the Robolectric application with a null interface; tests that need a
        // logged-in user log in on top of this themselves.
        Global.init((BaseApplication) RuntimeEnvironment.getApplication(), null);
    }

    private Intent jump(String uri) {
        // setup() drives the activity from create through resume, so the link must be handled and
        // the activity finishing by the time this call returns.
        Activity activity = Robolectric.buildActivity(JumpActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // jump consumes one started activity and a later jump never sees an earlier one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void qrCodeOpensTheProfileOnTheMainTab() {
        // The uid travels encoded in the data parameter; showProfileUid proves the route decodes
        // it back to "10086".
        Intent started = jump("videocall://qrcode/openprofile?data=" + ContactUtils.encodeUid("10086"));
        assertEquals(MAIN_ACTIVITY, started.getComponent().getClassName());
        assertEquals("showProfileFromQrcode", started.getStringExtra("action"));
        assertEquals("10086", started.getStringExtra("showProfileUid"));
        assertEquals(ProfileSource.QR_CODE, started.getSerializableExtra("from"));
        assertEquals(MainTabs.MainTab.TAB_MAIN, started.getSerializableExtra("tabIndex"));
    }

    /** A conversation link names a one-to-one conversation by its sid, as the server gives it: it opens the chat. */
    @Test
    public void conversationLinkOpensTheChat() throws Exception {
        ChatService chat = ImTestEnv.startLoggedIn();
        String other = CommTestEnv.server.accounts().newGuest().uid;
        IChatConversation c2c = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(other, cb));
        // The link carries the conversation's sid, not the peer's uid, and the route must pass it
        // on unchanged as aioSid.
        Intent started = jump("videocall://hms?sid=" + c2c.getSid());
        assertEquals(MAIN_ACTIVITY, started.getComponent().getClassName());
        assertEquals("openAIO", started.getStringExtra("action"));
        assertEquals(c2c.getSid(), started.getStringExtra("aioSid"));
        chat.unInit();
    }

    @Test
    public void linksFromOtherAppsReachIt() {
        // The hosts differ in case ("Friend", "qrcode", "stranger"); resolveActivity goes through
        // the manifest's intent filters, and a null result fails the test at the name check.
        for (String uri : new String[] {"videocall://Friend/msgList", "videocall://qrcode/openprofile?data=x",
                "videocall://stranger/mylivecard"}) {
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0);
            assertEquals(JumpActivity.class.getName(), target.activityInfo.name);
        }
    }

    @Test
    public void unknownHostAndUnknownPathFallBackToTheMainTab() {
        // "nowhere" is an unknown host, while "QRCODE/other" is a known host in another case with
        // an unknown path; both must fall back with UN_HANDLED_JUMP.
        for (String uri : new String[] {"videocall://nowhere/x", "videocall://QRCODE/other"}) {
            Intent started = jump(uri);
            assertEquals(MAIN_ACTIVITY, started.getComponent().getClassName());
            assertEquals(ProfileSource.UN_HANDLED_JUMP, started.getSerializableExtra("from"));
            assertEquals(MainTabs.MainTab.TAB_MAIN, started.getSerializableExtra("tabIndex"));
        }
    }

    /** The live tab's links: the card of the link's user, then the masquerade reserve page. */
    @Test
    public void liveTabLinksOpenTheCardAndTheReservePage() throws Exception {
        String uid = ModulesTestEnv.loginWithQQ("livelinks");
        // The phone is set on the server's account between two logins under the same QQ name, so
        // the second session belongs to an account that has a phone number.
        CommTestEnv.server.accounts().byUid(uid).phone = "13800000024";
        ModulesTestEnv.loginWithQQ("livelinks");
        // Location permission is granted and a location is set before MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LiveMatchManager.getInstance().updateLocation(114.05, 22.54, false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                jump("videocall://Stranger/liveList?uid=" + uid)).setup();
        FragmentManager fragments = main.get().getSupportFragmentManager();
        CommTestEnv.waitFor(() -> fragments.findFragmentByTag(LiveProfileDialog.TAG) != null);
        // newIntent hands the second jump to the running MainActivity; peekNextStartedActivity
        // waits without consuming, and getNextStartedActivity then takes the started page.
        main.newIntent(jump("videocall://Stranger/masquerade"));
        CommTestEnv.waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(MasqueradeReserveActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hostsMatchWithoutCaseAndRegisterOnce() {
        // A link with an empty host must not be handled.
        assertFalse(JumpRegistry.getRouter().handle(RuntimeEnvironment.getApplication(), Uri.parse("videocall:///openprofile")));
        assertTrue(JumpRegistry.getRouter().handle(RuntimeEnvironment.getApplication(),
                Uri.parse("videocall://QrCode/openprofile?data=" + ContactUtils.encodeUid("7"))));
        try {
            // Registering a second handler for the qrcode host must throw IllegalStateException;
            // if register returns, the AssertionError is not caught by this catch and fails the
            // test.
            JumpRegistry.getRouter().register(new hms.protocol.QrCodeJumpHandler());
            throw new AssertionError("a host was registered twice");
        } catch (IllegalStateException expected) {
            // the qrcode host is taken
        }
    }
}
