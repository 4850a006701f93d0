/*
 * Covers stranger cards, pokes and the recent stranger contact list against the server's
 * LiveProfileCommands state. setUp logs a guest in, reads its uid from its own card, and seeds
 * Profiles with a card for this user and a card with a location for "host". Tests then call
 * LiveProfileRequestRemote directly, send requests as other server accounts with
 * CommTestEnv.sendAs, or read the repositories and the page that list contacts. Pokes reach the
 * app as pushes handled by StrangerPokePushReceiver, which the tests observe through a toast and
 * an EventBus event. The list repositories are destroyed or reset before use, so each test loads
 * fresh data.
 */
package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.application.VideoCallApplication;
import com.tencent.videocall.base.push.WnsPushCenter;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.push.StrangerPokePushReceiver;
import com.tencent.videocall.utils.DateTimeUtils;
import com.tencent.videocall.live.recent.LiveRecentContactListActivity;
import com.tencent.videocall.live.recent.LiveRecentContactListItem;
import com.tencent.videocall.live.recent.LiveRecentContactListItemViewModel;
import com.tencent.videocall.live.recent.LiveRecentContactListRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hms.protocol.LiveMsgRepository;
import hms.protocol.LoadState;
import hms.protocol.MessageStatus;
import hms.protocol.MessageType2;
import hms.protocol.PokeReq;
import hms.protocol.PokeType;
import hms.protocol.ProfileInfo2;
import hms.protocol.StrangerBizMsgOperType;
import hms.protocol.UserConnStatus;
import server.Accounts;
import server.LiveProfileCommands;
import io.reactivex.disposables.CompositeDisposable;
import server.RedPointCommands;

/**
 * A stranger's card, poking them and what a call to them needs; the pokes a user
 * received, told at once and listed as their recent stranger contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrangerCardJobTest {
    /**
     * The logged-in guest's uid, read from its own card in setUp.
     */
    private String me;
    /**
     * The server's shared profile state. The tests hold its lock whenever they read or write its
     * maps directly.
     */
    private LiveProfileCommands.Profiles profiles;

    @Before
    public void setUp() throws Exception {
        LiveTestEnv.startLoggedIn();
        me = ((com.tencent.videocall.live.profile.model.LiveProfileInfo) LiveTestEnv.first(
                com.tencent.videocall.live.profile.model.LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid;
        profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        synchronized (profiles) {
            // Replaces this user's card and adds the host's card with a location, which makes the
            // host findable even though it sends no heartbeats.
            profiles.cards.put(me, new ProfileInfo2.Builder().setUid(me).setNickname("Me").buildProfileInfo());
            profiles.cards.put("host", new ProfileInfo2.Builder().setUid("host").setNickname("Host").buildProfileInfo());
            profiles.locations.put("host", new double[] {116.4, 39.9});
        }
    }


    @Test
    public void pokingLeavesAConnectionMessageWithTheSendersCard() {
        // The host sends no heartbeats but can be found: their card tells them offline (its action
        // pokes) and connectible (a recent contact's row opens it).
        LiveProfileInfo host = (LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchLiveProfileRemote("host"));
        assertEquals(LiveProfileInfo.USER_STATUS_OFFLINE, host.userOnlineStatus);
        assertEquals(UserConnStatus.Connectible.getValue(), host.connStatus);
        // The poke's first emission must be true.
        assertEquals(true, LiveTestEnv.first(LiveProfileRequestRemote.poke("host")));
        synchronized (profiles) {
            // A recent stranger contact and the poke's notice.
            assertEquals(2, profiles.connMsgs.get("host").size());
        }
        // An empty uid is refused before anything is sent.
        assertTrue(LiveTestEnv.first(LiveProfileRequestRemote.poke("")) instanceof IllegalArgumentException);

        // Connect info repeats the connectible status, and the server reports 3 as the host's
        // remaining count.
        LiveConnectInfo info = (LiveConnectInfo) LiveTestEnv.first(LiveProfileRequestRemote.getConnectInfo("host"));
        assertEquals(UserConnStatus.Connectible.getValue(), info.userConnStatus);
        assertEquals(3, info.hostRemainCount);
    }

    /** A poke to a user whose app is not connected reaches them on their next login, as its toast. */
    @Test
    public void aPokeWaitsForTheNextLoginOfTheOnePoked() throws Exception {
        String[] qq = CommTestEnv.server.accounts().authorizeQQ("YOUR_QQ_APP_ID", "poked");
        // Creates the account the app will log into later. No client is connected for it yet, so
        // the poke below has nowhere to be delivered.
        Accounts.Account poked = CommTestEnv.server.accounts().thirdParty(Accounts.TYPE_QQ, qq[0], "QQ poked");
        Accounts.Account bea = CommTestEnv.server.accounts().newGuest();
        bea.nickName = "Bea";
        // Bea pokes that uid through the raw service call, and a bizCode of 0 is required.
        assertEquals(0, CommTestEnv.sendAs(bea, "BeautyVideoService.Poke",
                PokeReq.ADAPTER.encode(new PokeReq(PokeType.PokeTypeStranger, poked.uid, 1))).bizCode);
        // A new communication module is started for the next login. The receiver is registered
        // before logging in so the waiting poke is handled as a push.
        IRACommunicationModule next = CommTestEnv.start();
        WnsPushCenter.getInstance().registerPushReceiver(VideoCallApplication.PUSH_STRANGER_POKE, new StrangerPokePushReceiver());
        ModulesTestEnv.loginWithQQ(next, "poked");
        // The expected text is built from the app's own string resource with Bea's nickname, so it
        // matches whatever the resource says.
        String told = RuntimeEnvironment.getApplication().getString(R.string.online_push_poke_toast, "Bea");
        waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * volatile because the EventBus subscriber writes it while the test thread polls it in
     * waitFor.
     */
    private volatile String pokedBy;

    @Subscribe
    public void onPoke(StrangerPokePushReceiver.StrangerPokeEvent event) {
        pokedBy = event.nickname;
    }

    @Test
    public void receivedPokesReachTheUserAndAreListedOnceNamedUntilSeen() throws Exception {
        synchronized (profiles) {
            // Drops this user's earlier connection messages so that exactly the two pokes below
            // are counted.
            profiles.connMsgs.remove(me);
        }
        WnsPushCenter.getInstance().registerPushReceiver(VideoCallApplication.PUSH_STRANGER_POKE, new StrangerPokePushReceiver());
        // Registered only for this test and unregistered once the event has been seen.
        EventBus.getDefault().register(this);
        // Two strangers poke this user: the host, who has made a card, then Ann, who has not.
        profiles.poke("host", me);
        Accounts.Account ann = CommTestEnv.server.accounts().newGuest();
        ann.nickName = "Ann";
        assertEquals(0, CommTestEnv.sendAs(ann, "BeautyVideoService.Poke",
                PokeReq.ADAPTER.encode(new PokeReq(PokeType.PokeTypeStranger, me, 1))).bizCode);
        String told = RuntimeEnvironment.getApplication().getString(R.string.online_push_poke_toast, "Ann");
        waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        // The push's event carries the poker's uid, whose card its subscribers open.
        waitFor(() -> ann.uid.equals(pokedBy));
        EventBus.getDefault().unregister(this);
        // The message list's stranger page tells both pokes.
        LiveMsgRepository.reset();
        LiveMsgRepository.getInstance().refresh();
        LiveTestEnv.await(LiveMsgRepository.getInstance().getMsgList(), got -> got != null && got.size() == 2
                && got.get(0).getOperationType() == StrangerBizMsgOperType.StrangerBizMsgOperTypeMiss);

        RedPointBadgeManager.getInstance().init();
        // Destroying the singleton drops earlier state, so getInstance builds a list that loads
        // afresh.
        LiveRecentContactListRepository.destroy();
        LiveRecentContactListRepository list = LiveRecentContactListRepository.getInstance();
        list.refresh();
        // Items are read only after the status reports SUCCESS, by which time getItems holds the
        // loaded rows.
        LiveTestEnv.await(list.getStatusLiveData(), state -> state.getStatus() == LoadState.Status.SUCCESS);
        List<LiveRecentContactListItem> items = list.getItems().getValue();
        assertEquals(2, items.size());
        // Each row is named and told at its time, as the list shows it.
        String justNow = DateTimeUtils.formatTimeAgo(System.currentTimeMillis());
        for (String name : new String[] {"Ann", "Host"}) {
            LiveRecentContactListItemViewModel row = new LiveRecentContactListItemViewModel(new CompositeDisposable());
            // Ann, who poked last, is expected at index 0 and the host at index 1. Each row must
            // bind its nickname, and its time text must begin with justNow.
            row.bind(items.get(name.equals("Ann") ? 0 : 1));
            LiveTestEnv.await(row.getNickname(), name::equals);
            assertTrue(row.getTimeText(), row.getTimeText().startsWith(justNow));
        }
        // Before the list has been seen, the first row is Unread.
        assertEquals(MessageStatus.Unread.getValue(), items.get(0).readStatus);

        // Once the list has been seen, its messages come back read, still once each.
        list.checkRedPointOnBack();
        // Waits until the server no longer holds the red point for this user, keyed by the
        // stranger contact message type and the first row's conversation.
        waitFor(() -> !CommTestEnv.server.state(RedPointCommands.RedPoints.class).has(me,
                String.valueOf(MessageType2.StrangerContactMsg.getValue()), items.get(0).conversationId));
        list.refresh();
        // After a refresh there must still be two rows, and the second now reads as read.
        LiveTestEnv.await(list.getItems(), got -> got.size() == 2 && got.get(1).readStatus == MessageStatus.Readed.getValue());
    }

    @Test
    public void aNextPageThatFailsEndsTheListsLoading() {
        LiveRecentContactListRepository.destroy();
        LiveRecentContactListRepository list = LiveRecentContactListRepository.getInstance();
        // Logging this user out on the server makes the next page request fail.
        CommTestEnv.server.accounts().logout(CommTestEnv.server.accounts().byUid(me));
        // The list's page sets LOADING as it asks for the next page.
        list.getStatusLiveData().setValue(LoadState.LOADING);
        // loadMore must take the status from LOADING to FAILED instead of leaving it loading.
        list.loadMore();
        LiveTestEnv.await(list.getStatusLiveData(),
                state -> state.getStatus() == LoadState.Status.FAILED);
    }

    @Test
    public void aUserWithNoStrangerContactsIsToldSoOnTheList() {
        synchronized (profiles) {
            // With no connection messages stored, the list has nothing to show.
            profiles.connMsgs.remove(me);
        }
        LiveRecentContactListRepository.destroy();
        LiveRecentContactListActivity page = Robolectric.buildActivity(LiveRecentContactListActivity.class).setup().get();
        TextView main = page.findViewById(R.id.main_text);
        // Waits until the main text is no longer the loading message. Both lines must then show
        // the empty-state strings.
        waitFor(() -> !page.getString(R.string.error_message_loading).contentEquals(main.getText()));
        assertEquals(page.getString(R.string.live_recent_list_empty_main), main.getText().toString());
        assertEquals(page.getString(R.string.live_recent_list_empty_sub),
                ((TextView) page.findViewById(R.id.sub_text)).getText().toString());
    }
}
