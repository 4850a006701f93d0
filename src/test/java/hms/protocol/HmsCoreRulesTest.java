/*
 * Robolectric tests of the messaging core's rules, driven by two Peer instances after setUp starts
 * the communication test environment. Each call to a core goes through ImTestEnv.core, which
 * returns the value delivered to its callback and surfaces a failure as HMSException. waitFor
 * polls wherever a result arrives later from the server. The rules covered are how a session save
 * merges with a stored one, how unread counts and reminds are formed, and how a refused send fails
 * and then succeeds on retry. They also cover where unsent local messages sort and how a freshly
 * installed store fills its history.
 */
package hms.protocol;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static com.tencent.melonteam.framework.chat.ImTestEnv.core;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.melonteam.util.app.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/** The rules that messaging rests on, seen from two users' cores on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HmsCoreRulesTest {
    /**
     * This message type is passed on every send and local insert in these tests.
     */
    private static final int TEXT = 0;
    private Peer alice;
    private Peer bob;

    @Before
    public void setUp() throws Exception {
        CommTestEnv.start();
        // The same first argument later names bob's database file, as hms_1000592_<uid>.db.
        alice = new Peer("1000592");
        bob = new Peer("1000592");
    }

    @After
    public void tearDown() throws Exception {
        alice.close();
        bob.close();
    }

    private static HMSMessageIndex send(Peer from, String sid, List<String> reminds) {
        // Sends a text message with the given remind list and returns the index that the core's
        // callback delivers.
        return core(cb -> from.core.sendMessage(sid, TEXT, "push", "", null, reminds, null, cb));
    }

    private static HMSConversation conversation(Peer at, String sid) {
        // Asks for a single sid and returns the first match.
        List<HMSConversation> found = core(cb -> at.core.queryConversations(Collections.singletonList(sid), true, true, cb));
        return found.get(0);
    }

    @Test
    public void sessionSyncKeepsTheNewerSideOfEachPart() {
        MessageStore store = alice.core.messages;
        SessionMessage.Builder s = new SessionMessage.Builder().sessionID("s1").type(2L).name("new")
                .basicInfoUpdateTimestamp(5L).maxSequence(9L).readMaxSequence(3L).messageAlertType(1L)
                .userRelatedInfoUpdateTimestamp(5L);
        // The first save carries timestamp 5 for both basic and user-related info. The second is
        // older, at 4, and loses on every field checked: the name stays new, max 9, read 3, alert
        // 1.
        store.saveSession(s.build());
        store.saveSession(s.name("old").basicInfoUpdateTimestamp(4L).maxSequence(2L).readMaxSequence(1L)
                .messageAlertType(0L).userRelatedInfoUpdateTimestamp(4L).build());
        SessionDB row = store.session("s1");
        assertEquals("new", row.getName());
        assertEquals(9L, row.getMaxSequence());
        assertEquals(3L, row.getReadMaxSequence());
        assertEquals(1L, row.getMessageAlertType());

        // Basic info at 6 beats 5, so the name becomes newer. Yet maxSequence 1 does not lower the
        // stored 9, so the sequence does not follow the basic-info timestamp.
        store.saveSession(s.name("newer").basicInfoUpdateTimestamp(6L).maxSequence(1L).build());
        row = store.session("s1");
        assertEquals("newer", row.getName());
        assertEquals(9L, row.getMaxSequence());
    }

    @Test
    public void unreadCountsOthersMessagesAboveTheReadMarkAndItsReminds() {
        HMSConversation group = core(cb -> bob.core.createSession(HMSConversation.SessionType.GROUP,
                Collections.singletonList(alice.uid()), "g", null, null, cb));
        String sid = group.getSid();
        send(bob, sid, Collections.emptyList());
        HMSMessageIndex remind = send(bob, sid, Collections.singletonList(alice.uid()));
        core(cb -> bob.core.updateGroupInfo(sid, "g2", SchemePlaceholders.getStringPlaceholder(),
                SchemePlaceholders.getAnyPlaceholder(), cb));
        send(alice, sid, Collections.emptyList());
        // The test waits until alice's view reaches sequence 4, which covers everything sent
        // above.
        waitFor(() -> conversation(alice, sid).getMaxSequence() == 4);
        HMSConversation c = conversation(alice, sid);
        // Only two of those count as unread, and only the message that named alice appears in the
        // remind list, by its sequence.
        assertEquals(2, c.getUnreadCount());
        assertEquals(Collections.singletonList(remind.getSequence()), c.getUnreadRemindMessages());

        core(cb -> alice.core.markSessionRead(sid, cb));
        // Marking the session read drops the count to 0 at once. Bob's next message then raises it
        // to 1, and the conversation also carries the new group name.
        assertEquals(0, conversation(alice, sid).getUnreadCount());
        send(bob, sid, Collections.emptyList());
        waitFor(() -> conversation(alice, sid).getUnreadCount() == 1);
        assertEquals("g2", conversation(alice, sid).getName());
    }

    @Test
    public void aRefusedMessageIsMarkedFailedAndSendsOnRetry() {
        HMSConversation c2c = core(cb -> alice.core.queryC2cConversation(bob.uid(), cb));
        // Bob blocks alice before she sends, so the server refuses her message.
        core(cb -> bob.core.addToBlackList(alice.uid(), cb));
        HMSMessageIndex index = core(cb -> alice.core.addLocalMessage(c2c.getSid(), TEXT, "push", "", null,
                Collections.emptyList(), null, cb));
        // A message added only locally has no server sequence until it is sent.
        assertNull(index.getSequence());
        try {
            core(cb -> alice.core.sendLocalMessage(index, cb));
            fail("refused");
        } catch (HMSException e) {
            assertEquals(HMSErrorCode.InBlackListOrBanned, e.getCode());
        }
        // The list is opened after the refusal and still holds the message, now marked
        // SEND_FAILED.
        HMSMessageList list = alice.core.createMessageList(c2c.getSid(), null, 30, 0, 1000, true, null);
        waitFor(() -> list.getSize() == 1);
        assertEquals(HMSMessageStatus.SEND_FAILED, list.getMessage(0).getStatus());

        core(cb -> bob.core.removeFromBlackList(alice.uid(), cb));
        // Retrying the same index after the unblock succeeds. It gets sequence 1, the first in
        // this conversation, and the list entry turns to SUCCESS.
        HMSMessageIndex sent = core(cb -> alice.core.sendLocalMessage(index, cb));
        assertEquals(Long.valueOf(1L), sent.getSequence());
        waitFor(() -> list.getMessage(0).getStatus() == HMSMessageStatus.SUCCESS);
        list.close();
    }

    @Test
    public void unsentMessagesFollowTheLastSyncedOneInOrder() {
        HMSConversation c2c = core(cb -> alice.core.queryC2cConversation(bob.uid(), cb));
        send(bob, ImTestEnv.<HMSConversation>core(cb -> bob.core.queryC2cConversation(alice.uid(), cb)).getSid(), Collections.emptyList());
        // Alice must have synced bob's message, sequence 1, before the local inserts.
        waitFor(() -> conversation(alice, c2c.getSid()).getMaxSequence() == 1);
        HMSMessageIndex first = core(cb -> alice.core.insertLocalMessage(c2c.getSid(), TEXT, "local", "", null,
                Collections.emptyList(), null, cb));
        HMSMessageIndex second = core(cb -> alice.core.insertLocalMessage(c2c.getSid(), TEXT, "local", "", null,
                Collections.emptyList(), null, cb));
        // Both local messages take the last synced sequence, 1, as their local sequence. Their
        // help sequence grows by one per insert and orders them among themselves.
        assertEquals(Arrays.asList(1L, 1L), Arrays.asList(first.getLocalSequence(), second.getLocalSequence()));
        assertEquals(first.getHelpSequence() + 1, second.getHelpSequence());
        HMSMessageList list = alice.core.createMessageList(c2c.getSid(), null, 30, 0, 1000, true, null);
        waitFor(() -> list.getSize() == 3);
        // The second insert sits at position 0, so the list puts the newest first and the unsent
        // messages after the synced one.
        assertEquals(second, list.getMessage(0).getLocator());
        assertEquals(HMSMessageStatus.LOCAL, list.getMessage(0).getStatus());
        list.close();
    }

    @Test
    public void aNewDeviceFetchesTheOlderMessagesAsItsListPagesBack() throws Exception {
        String sid = ImTestEnv.<HMSConversation>core(cb -> alice.core.queryC2cConversation(bob.uid(), cb)).getSid();
        for (int i = 0; i < 25; i++) {
            send(alice, sid, Collections.emptyList());
        }
        bob.close();
        // Bob is closed and his database deleted, so the new Peer with the same uid starts with no
        // local messages.
        Global.getContext().deleteDatabase("hms_1000592_" + bob.uid() + ".db");
        bob = new Peer("1000592", bob.uid());
        // The new device holds the latest 20; a window of 30 reaches past them, to the server.
        HMSMessageList list = bob.core.createMessageList(sid, null, 15, 0, 1000, true, null);
        waitFor(() -> list.getSize() == 15);
        // loadHistory pages back past what the first fill brought, until all 25 messages are in
        // the list.
        list.loadHistory();
        waitFor(() -> list.getSize() == 25);
        list.close();
    }
}
