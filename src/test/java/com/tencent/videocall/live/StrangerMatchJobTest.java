/*
 * Tests the stranger match list and the daily recommendation panel against the test server's
 * profile state, reached through LiveMatchManager. Each test starts logged in, with the manager
 * singleton destroyed and the server's cards, locations and hiding sets emptied. The server is
 * then seeded with two cards, one a short way from the point the tests report and one far from it.
 * Location tests first call updateLocation and wait until the server holds the user's position, so
 * ordering by distance has a point to work from. Panel tests host the dialog in a bare
 * FragmentActivity and idle the main looper before searching its view.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.live.match.GetStrangerMatchListResult;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.match.PlatformResultModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.live.profile.view.LiveRecommendDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.ProfileInfo2;
import server.LiveProfileCommands;

/**
 * The stranger match list, from the user's reported location to the cards near it, and the
 * daily recommendation's panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrangerMatchJobTest {
    /**
     * Uid of the logged-in user, read from the remote profile fetch in setUp; the server keys the
     * user's reported location under it.
     */
    private String me;
    /**
     * Shared server state; every read or write here takes its lock, as the wait conditions below
     * do too.
     */
    private LiveProfileCommands.Profiles profiles;

    @Before
    public void setUp() throws Exception {
        // Logs in first, so the profile fetch below runs as that user.
        LiveTestEnv.startLoggedIn();
        me = ((com.tencent.videocall.live.profile.model.LiveProfileInfo) LiveTestEnv.first(
                com.tencent.videocall.live.profile.model.LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid;
        // Destroys the singleton an earlier test left, so the getInstance calls below start
        // without its last location or cleared flag.
        LiveMatchManager.destroy();
        profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        // Emptied under the object's own lock, since the server changes this state while the test
        // thread reads it.
        synchronized (profiles) {
            profiles.cards.clear();
            profiles.locations.clear();
            profiles.hiding.clear();
        }
        // Near is gender 2 and about 0.01 degrees from the reported point, roughly 1.4 km; far is
        // gender 1 and about 5 degrees east and 8.7 degrees south, hundreds of kilometres off.
        // Distance ordering therefore puts near first.
        card("near", "Near", 2, 116.40, 39.91);
        card("far", "Far", 1, 121.47, 31.23);
    }

    /**
     * Stores a card and its location under the uid, as {longitude, latitude}, the same order
     * updateLocation takes.
     */
    private void card(String uid, String nickname, int gender, double lng, double lat) {
        synchronized (profiles) {
            profiles.cards.put(uid, new ProfileInfo2.Builder().setUid(uid).setNickname(nickname).setGender(gender)
                    .buildProfileInfo());
            profiles.locations.put(uid, new double[] {lng, lat});
        }
    }

    /**
     * Asks for one page of the list and blocks until the callback stores a result, which crosses
     * threads through the AtomicReference. It requires code 0 and returns the page's data.
     */
    private static GetStrangerMatchListResult page(int filter, boolean refresh) {
        AtomicReference<PlatformResultModel<GetStrangerMatchListResult>> result = new AtomicReference<>();
        LiveMatchManager.getInstance().getStrangerMatchList(filter, refresh, result::set);
        waitFor(() -> result.get() != null);
        assertEquals(0, result.get().code);
        return result.get().data;
    }

    @Test
    public void reportedLocationBringsTheNearestCardsFirst() {
        // Reports the user at (116.39, 39.90), then waits until the server has filed the location
        // under the user's uid.
        LiveMatchManager.getInstance().updateLocation(116.39, 39.90, true);
        waitFor(() -> {
            synchronized (profiles) {
                return profiles.locations.containsKey(me);
            }
        });
        // Filter 0 with refresh returns both seeded cards in a single page.
        GetStrangerMatchListResult result = page(0, true);
        assertEquals(2, result.profileInfoList.size());
        assertEquals("near", result.profileInfoList.get(0).uid);
        // Far's distance is shown in kilometres.
        assertTrue(result.profileInfoList.get(1).distance.endsWith("km"));
        assertFalse(result.hasMore);

        // Filter 2 keeps the gender-2 cards only.
        assertEquals("near", page(2, true).profileInfoList.get(0).uid);
        // A second refreshed fetch with the same filter still returns only the one gender-2 card.
        assertEquals(1, page(2, true).profileInfoList.size());
    }

    @Test
    public void dailyRecommendationOpensItsPanelOnTheNearestCard() {
        LiveMatchManager.getInstance().updateLocation(116.39, 39.90, true);
        waitFor(() -> {
            synchronized (profiles) {
                return profiles.locations.containsKey(me);
            }
        });
        AtomicReference<RecommendLiveProfile> recommended = new AtomicReference<>();
        // The callback stores the recommendation once the check finishes; the wait below blocks
        // until it has arrived.
        LiveMatchManager.getInstance().checkDailyRecommend(recommended::set);
        waitFor(() -> recommended.get() != null);
        assertEquals("near", recommended.get().liveProfileInfo.uid);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRecommendDialogFragment panel = LiveRecommendDialogFragment.newInstance(recommended.get());
        panel.show(activity.getSupportFragmentManager(), LiveRecommendDialogFragment.TAG);
        // Runs the queued fragment transaction so the dialog and its view exist before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.getDialog().isShowing());
        // The panel's line is built from the card's nickname.
        assertNotNull(CommTestEnv.shown(panel.getView(), "Near is near you"));
    }

    @Test
    public void thePanelsActionPokesTheOfflineUser() {
        synchronized (profiles) {
            // Removes any earlier message for near, so the wait below passes only on the one this
            // click sends.
            profiles.connMsgs.remove("near");
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the uid is set; the panel's poke action needs nothing else.
        LiveProfileInfo near = new LiveProfileInfo();
        near.uid = "near";
        LiveRecommendDialogFragment panel = LiveRecommendDialogFragment.newInstance(
                new RecommendLiveProfile(near, "Near", "Say hi"));
        panel.show(activity.getSupportFragmentManager(), LiveRecommendDialogFragment.TAG);
        String poke = activity.getString(R.string.poke_live);
        // The poke button can appear after show returns, so the test polls for it before clicking.
        waitFor(() -> CommTestEnv.shown(panel.getView(), poke) != null);
        CommTestEnv.shown(panel.getView(), poke).performClick();
        waitFor(() -> {
            synchronized (profiles) {
                return profiles.connMsgs.containsKey("near");
            }
        });
    }

    @Test
    public void thePanelOpensOnAUidAndItsInfo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the panel from a uid and a text alone, without a profile object.
        LiveRecommendDialogFragment panel =
                LiveRecommendDialogFragment.newInstance("near", "Say hi");
        panel.show(activity.getSupportFragmentManager(), LiveRecommendDialogFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.getDialog().isShowing());
        assertNotNull(CommTestEnv.shown(panel.getView(), "Say hi"));
    }

    @Test
    public void clearingTheLocationTakesTheUserOutAndIsRemembered() {
        LiveMatchManager.getInstance().updateLocation(116.39, 39.90, true);
        waitFor(() -> {
            synchronized (profiles) {
                return profiles.locations.containsKey(me);
            }
        });
        // Takes the user out of matching; the manager's cleared flag turns true once the server
        // has dropped the location.
        LiveMatchManager.getInstance().resetMatchList();
        waitFor(() -> LiveMatchManager.getInstance().isLocationCleared());
        synchronized (profiles) {
            assertFalse(profiles.locations.containsKey(me));
        }
        // The manager also forgets its cached location.
        assertNull(LiveMatchManager.getInstance().getLastLocation());

        // Reporting a location again turns the cleared flag back off.
        LiveMatchManager.getInstance().updateLocation(116.39, 39.90, true);
        waitFor(() -> !LiveMatchManager.getInstance().isLocationCleared());
    }
}
