package com.tencent.videocall.live;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.live.profile.model.LiveConnectInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.recent.ConnMsgListFetcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import hms.protocol.PageInfo;
import hms.protocol.ProfileInfo2;
import hms.protocol.UserConnStatus;
import io.reactivex.Observable;
import server.LiveProfileCommands;

/**
 * J53 and J54: a stranger's card, poking them and what a call to them needs; the pokes a user
 * received, as their recent stranger contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StrangerCardJobTest {
    private String me;
    private LiveProfileCommands.Profiles profiles;

    @Before
    public void setUp() throws Exception {
        LiveTestEnv.startLoggedIn();
        me = ((com.tencent.videocall.live.profile.model.LiveProfileInfo) LiveTestEnv.first(
                com.tencent.videocall.live.profile.model.LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid;
        profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        synchronized (profiles) {
            profiles.cards.put(me, new ProfileInfo2.Builder().setUid(me).setNickname("Me").buildProfileInfo());
            profiles.cards.put("host", new ProfileInfo2.Builder().setUid("host").setNickname("Host").buildProfileInfo());
            profiles.locations.put("host", new double[] {116.4, 39.9});
        }
    }


    @Test
    public void pokingLeavesAConnectionMessageWithTheSendersCard() {
        assertEquals(true, LiveTestEnv.first(LiveProfileRequestRemote.poke("host")));
        synchronized (profiles) {
            assertEquals(1, profiles.connMsgs.get("host").size());
        }
        // An empty uid is refused before anything is sent.
        assertTrue(LiveTestEnv.first(LiveProfileRequestRemote.poke("")) instanceof IllegalArgumentException);

        LiveConnectInfo info = (LiveConnectInfo) LiveTestEnv.first(LiveProfileRequestRemote.getConnectInfo("host"));
        assertEquals(UserConnStatus.Connectible.getValue(), info.userConnStatus);
        assertEquals(3, info.hostRemainCount);
    }

    @Test
    public void receivedPokesAreListedUnreadOnceThenRead() throws Exception {
        synchronized (profiles) {
            profiles.connMsgs.remove(me);
        }
        // Someone else pokes this user: the server keeps their message for us.
        profiles.poke("host", me);

        ConnMsgListFetcher.FetchResult unread = (ConnMsgListFetcher.FetchResult) LiveTestEnv.first(
                ConnMsgListFetcher.fetch(new PageInfo.PageInfoBuilder().buildPageInfo(), false));
        assertEquals(1, unread.items.size());
        assertEquals(1, unread.messageIds.size());

        ConnMsgListFetcher.FetchResult again = (ConnMsgListFetcher.FetchResult) LiveTestEnv.first(
                ConnMsgListFetcher.fetch(new PageInfo.PageInfoBuilder().buildPageInfo(), false));
        assertEquals(0, again.items.size());
        ConnMsgListFetcher.FetchResult read = (ConnMsgListFetcher.FetchResult) LiveTestEnv.first(
                ConnMsgListFetcher.fetch(new PageInfo.PageInfoBuilder().buildPageInfo(), true));
        assertEquals(1, read.items.size());
        assertEquals(read.items.get(0).conversationId, unread.messageIds.get(0));
    }
}
