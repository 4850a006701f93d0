/*
 * Checks through the recent-contacts view model that deleting stranger-contact messages also
 * removes them from the fake server's store. Setup logs in, reads the user's server uid, clears
 * the contact repository and has two accounts poke the user, so the server holds two
 * stranger-contact messages for them. The test deletes one contact by conversation id, then all
 * the rest. After each step it checks both the list the model publishes and the server's filtered
 * list.
 */
package com.tencent.videocall.business.message;

import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.live.LiveTestEnv;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRequestRemote;
import com.tencent.videocall.live.recent.LiveRecentContactListItem;
import com.tencent.videocall.live.recent.LiveRecentContactListRepository;
import com.tencent.videocall.live.recent.LiveRecentContactListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import hms.protocol.MessageInfo;
import hms.protocol.MessageType2;

import server.LiveProfileCommands;

/**
 * On the server (DelMsg through MessageDeleter): the recent stranger contacts delete one
 * message by its id, then all of them, and the server keeps none of what was deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeleteOnServerJobTest {
    private String me;
    private LiveProfileCommands.Profiles profiles;

    @Before
    public void setUp() throws Exception {
        LiveTestEnv.startLoggedIn();
        // The guest's uid as the server knows it.
        me = ((LiveProfileInfo) LiveTestEnv.first(LiveProfileRequestRemote.fetchMyLiveProfileRemote())).uid;
        // This runs before the pokes, so nothing the repository held from an earlier test is left
        // when this test's contacts arrive; tearDown clears it again.
        LiveRecentContactListRepository.destroy();
        profiles = CommTestEnv.server.state(LiveProfileCommands.Profiles.class);
        // Two pokes give two stranger-contact messages on the server, which the test's first await
        // expects as a list of two.
        profiles.poke("ann", me);
        profiles.poke("bob", me);
    }

    @After
    public void tearDown() {
        LiveRecentContactListRepository.destroy();
    }

    /** The recent stranger contacts that the server keeps (the pokes' notices aside). */
    private List<MessageInfo> onServer() {
        // The read holds the lock of the shared server state object and collects into a new list
        // inside it, so callers get a snapshot that later server changes don't alter.
        synchronized (profiles) {
            // Only StrangerContactMsg entries count, so the sizes asserted below are of contacts
            // alone.
            return profiles.connMsgs.get(me).stream().filter(msg -> msg.msgType == MessageType2.StrangerContactMsg)
                    .collect(Collectors.toList());
        }
    }

    @Test
    public void oneMessageThenAllAreDeletedOnTheServer() {
        LiveRecentContactListViewModel model = new LiveRecentContactListViewModel(Global.getApp());
        model.refresh();
        List<LiveRecentContactListItem> items = LiveTestEnv.await(model.getContacts(), list -> list.size() == 2);
        // Which contact is second is not checked; kept is simply the one not deleted.
        String kept = items.get(1).conversationId;

        model.clearStrangerMessage(items.get(0).conversationId);
        items = LiveTestEnv.await(model.getContacts(), list -> list.size() == 1);
        assertEquals(kept, items.get(0).conversationId);
        assertEquals(1, onServer().size());
        // The server message's id must equal the contact's conversation id, so deleting by
        // conversation id removes exactly that message.
        assertEquals(kept, onServer().get(0).id);

        model.clearStrangerMessages();
        LiveTestEnv.await(model.getContacts(), List::isEmpty);
        assertEquals(0, onServer().size());
    }
}
