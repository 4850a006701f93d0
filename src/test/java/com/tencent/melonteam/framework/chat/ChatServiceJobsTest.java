/*
 * Drives the chat service as the app uses it after login, against a second user (Peer) who sends,
 * revokes, manages groups and checks results from a core of its own. setUp logs in a new user
 * through ImTestEnv and builds the peer under the same app id. tearDown uninitializes the service
 * and closes the peer, so every test gets fresh ones. ImTestEnv.await makes the service's callback
 * calls blocking, and ImTestEnv.core does the same for the peer's core calls. Effects that arrive
 * later, such as list caches filling after a push or a refresh, are polled with waitFor.
 */
package com.tencent.melonteam.framework.chat;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static com.tencent.melonteam.framework.chat.ImTestEnv.await;
import static com.tencent.melonteam.framework.chat.ImTestEnv.core;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.chat.model.HMSMessageIndexWrapper;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.framework.chat.pb.c2c_chat.C2CSessionBusinessBuffer;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;
import com.tencent.melonteam.framework.chat.pb.im.FriendType;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.network.UserRelationRequestRemote;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import hms.protocol.ApplyFriendModel;
import hms.protocol.GroupMember;
import hms.protocol.GroupRole;
import hms.protocol.HMSControlMessage;
import hms.protocol.HMSConversation;
import hms.protocol.HMSErrorCode;
import hms.protocol.HMSFriendAddElement;
import hms.protocol.HMSMessage;
import hms.protocol.HMSMessageIndex;
import hms.protocol.JoinGroupResult;
import server.SocialCommands;

/**
 * Messaging as the app runs it after login, through IChatService: the user talks with
 * a second user (Peer) who has a messaging core of their own on the same server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatServiceJobsTest {
    private ChatService chat;
    private IChatConversationService conversations;
    private Peer peer;

    @Before
    public void setUp() throws Exception {
        chat = ImTestEnv.startLoggedIn();
        conversations = chat.getIMConversationService();
        // The peer's core is built with the app id from the logged-in user's communication config,
        // so both users are under the same app.
        peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
    }

    @After
    public void tearDown() throws Exception {
        // Both the chat service and the peer's core and socket are torn down after every test,
        // because setUp makes new ones each time.
        chat.unInit();
        peer.close();
    }

    private IChatConversation c2cWithPeer() {
        // Blocks until the service answers the C2C conversation with the peer; a failed lookup
        // throws ImTestEnv.Failed.
        return await(cb -> conversations.getC2CConversationWithUin(peer.uid(), cb));
    }

    /**
     * Keeps only the content of TextMessage entries, in list order. Control and other message
     * kinds are skipped, so checks on a message list ignore them.
     */
    private static List<String> texts(IMessageList list) {
        List<String> texts = new ArrayList<>();
        for (IChatMessage m : list.getDataArray()) {
            if (m instanceof TextMessage) {
                texts.add(((TextMessage) m).getContent());
            }
        }
        return texts;
    }

    @Test
    public void loginJoinsTheCoreAndLogoutLeavesIt() {
        // After login the service holds a core whose uid is the logged-in account.
        assertEquals(ImTestEnv.me, chat.getHMSCore().getUid());
        List<String> out = new ArrayList<>();
        ImTestEnv.comm.getLoginLogic().logout(new IRALogoutListener() {
            @Override
            public void onLogoutSuccess() {
                out.add("logout");
            }

            @Override
            public void onLogoutFailed(int retCode, String errorMsg) {
                out.add("failed");
            }

            @Override
            public void onLogoutCancel() {
                out.add("cancelled");
            }
        });
        // Waits until any one of the three logout callbacks has fired; which one fired is not
        // checked.
        waitFor(() -> !out.isEmpty());
        // Logout has uninitialized the service, so it no longer holds a core.
        assertNull(chat.getHMSCore());
        try {
            await(cb -> conversations.refreshConversationList(cb));
            fail("no core after unInit");
        } catch (ImTestEnv.Failed e) {
            // Without a core, the service reports the call through onFailed with code 700000,
            // which await turns into Failed.
            assertEquals(700000, e.code);
        }
    }

    @Test
    public void conversationListIsRefreshedFromTheServer() {
        // The peer sends before the refresh, so the conversation comes in from the server. A
        // conversation with a non-friend is listed among strangers.
        peer.sendsText("hello");
        IConversationList strangers = conversations.getStrangerConversationList();
        await(cb -> conversations.refreshConversationList(cb));
        // The refresh callback can come before the stranger list's cache is filled, so the count
        // is polled.
        waitFor(() -> strangers.getCacheTotalCount() == 1);
        ChatConversation c = (ChatConversation) strangers.getDataArray().get(0);
        assertEquals(peer.uid(), c.mTouid);
        assertEquals("hello", ((TextMessage) c.getLastMessage()).getContent());

        // Turning the peer into a friend moves the conversation from the stranger list to the
        // friend list, and the all-conversations list still counts it once.
        await(cb -> conversations.updateConversationFriendType(peer.uid(), FriendType.IsFriend.getValue(), cb));
        IConversationList friends = conversations.getFriendConversationList();
        waitFor(() -> friends.getCacheTotalCount() == 1 && strangers.getCacheTotalCount() == 0);
        waitFor(() -> conversations.getAllConversationList().getCacheTotalCount() == 1);
    }

    /** A matched stranger's session (its business buffer holds the match) that turns friend. */
    @Test
    public void matchedSessionTurnedFriendIsListedAsFriend() {
        peer.sendsText("hello");
        await(cb -> conversations.refreshConversationList(cb));
        String sid = c2cWithPeer().getSid();
        // Encodes a business buffer with only matchTime set to 1; the session stored with it must
        // still reach the friend list once the peer turns friend.
        byte[] match = new C2CSessionBusinessBuffer.Builder().matchTime(1L).build().encode();
        await(cb -> conversations.updateBusinessBuffer(sid, match, cb));
        await(cb -> conversations.updateConversationFriendType(peer.uid(), FriendType.IsFriend.getValue(), cb));
        IConversationList friends = conversations.getFriendConversationList();
        waitFor(() -> friends.getCacheTotalCount() == 1);
    }

    /** A passed friend request tells the two users' session, now a friend's conversation. */
    @Test
    public void passedFriendRequestTellsTheirSession() {
        // Seeds the server's social state so the logged-in user holds an unconfirmed request from
        // the peer, which acceptFriend then passes.
        CommTestEnv.server.state(SocialCommands.Social.class).of(ImTestEnv.me).requests.put(peer.uid(),
                new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, peer.uid(), 1L));
        List<Long> passed = new ArrayList<>();
        UserRelationRequestRemote.acceptFriend(peer.uid(), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                passed.add(code);
            }
        });
        // Code 0 is the success answer of acceptFriend.
        waitFor(() -> passed.equals(Collections.singletonList(0L)));
        IConversationList friends = conversations.getFriendConversationList();
        waitFor(() -> friends.getCacheTotalCount() == 1);

        // Checks from the peer's side: the last message of its C2C session with the logged-in user
        // must be a control message. Its element must be a friend-add element whose operator is
        // the logged-in user.
        HMSConversation atPeer = core(cb -> peer.core.queryC2cConversation(ImTestEnv.me, cb));
        waitFor(() -> {
            // The query runs again on every poll, so each check reads the newest last message.
            HMSMessage last = ImTestEnv.<List<HMSConversation>>core(cb -> peer.core.queryConversations(
                    Collections.singletonList(atPeer.getSid()), true, true, cb)).get(0).getLastMessage();
            return last instanceof HMSControlMessage && ((HMSControlMessage) last).getElement() instanceof HMSFriendAddElement
                    && ImTestEnv.me.equals(((HMSFriendAddElement) ((HMSControlMessage) last).getElement()).getOperator().getUserInfo().getUid());
        });
    }

    @Test
    public void sendTextMessage() {
        IChatConversation c = c2cWithPeer();
        IMessageList list = c.getMessageList();
        TextMessage text = new TextMessage("hi there");
        // The message is given the conversation's sid before sending.
        text.mSid = c.getSid();
        IChatMessage sent = await(cb -> c.sendMessage(text, cb));
        // The first message sent in a new conversation gets sequence 1.
        assertEquals(1, sent.getMsg().mMsgLocator.getMessageSequence());
        waitFor(() -> texts(list).equals(Collections.singletonList("hi there")));
        // Once the send has completed, the listed message reads status 0.
        assertEquals(0, list.getDataArray().get(0).getMsgStatus());

        // The peer's side sees the message arrive: the last message of its session with the
        // logged-in user comes from that user.
        HMSConversation atPeer = core(cb -> peer.core.queryC2cConversation(ImTestEnv.me, cb));
        waitFor(() -> {
            HMSConversation now = ImTestEnv.<List<HMSConversation>>core(cb -> peer.core.queryConversations(
                    Collections.singletonList(atPeer.getSid()), true, true, cb)).get(0);
            return now.getLastMessage() != null && ImTestEnv.me.equals(now.getLastMessage().getSenderUid());
        });
    }

    @Test
    public void receiveMessagesAndControls() {
        List<IChatMessage> received = new ArrayList<>();
        // Observes with conversation type 0 and no sid. The test expects this listener to get both
        // the peer's C2C text and a group's control message.
        chat.addMsgListener(new IChatService.NewMessageListener() {
            @Override
            public int getObserverConversationType() {
                return 0;
            }

            @Override
            public String getObserverSid() {
                return null;
            }

            @Override
            public void onNewMsg(ArrayList<IChatMessage> list) {
                received.addAll(list);
            }

            @Override
            public void onMsgRevoked(IChatMessage message) {
            }
        });
        HMSMessageIndex sent = peer.sendsText("are you there");
        waitFor(() -> received.size() == 1);
        assertEquals("are you there", ((TextMessage) received.get(0)).getContent());
        assertEquals(peer.uid(), received.get(0).getSenderUid());
        // An incoming message is not marked as the user's own.
        assertFalse(((IMMessage) received.get(0)).getIsMine());

        IMessageList list = c2cWithPeer().getMessageList();
        waitFor(() -> texts(list).size() == 1);
        // The revoke uses the locator that sendsText answered. The cached entry stays in the list
        // and is flagged mIsReverted.
        core(cb -> peer.core.revokeMessage(sent, cb));
        waitFor(() -> ((IMMessage) list.getDataArray().get(0)).mIsReverted);

        HMSConversation group = core(cb -> peer.core.createSession(HMSConversation.SessionType.GROUP,
                Collections.singletonList(ImTestEnv.me), "trip", null, null, cb));
        // Renames the group to "trip 2", passing the values from SchemePlaceholders for the other
        // two arguments. The logged-in user then receives a SESSION_INFO_CHANGE control message as
        // the second one, with the name flagged as changed and the peer as operator.
        core(cb -> peer.core.updateGroupInfo(group.getSid(), "trip 2",
                hms.protocol.SchemePlaceholders.getStringPlaceholder(), hms.protocol.SchemePlaceholders.getAnyPlaceholder(), cb));
        waitFor(() -> received.size() == 2);
        IMControlMessage control = (IMControlMessage) received.get(1);
        assertEquals(IMControlMessage.ControlMessageType.SESSION_INFO_CHANGE, control.mControlMessageType);
        assertTrue(((IMControlMessage.SessionInfoChangeData) control.mData).isNameChanged);
        assertEquals(peer.uid(), ((IMControlMessage.SessionInfoChangeData) control.mData).operatorUid);
    }

    @Test
    public void unreadCountsAndMarkRead() {
        // Two texts from the peer give the stranger conversation an unread count of 2, and the
        // list's red point total is 2 as well.
        peer.sendsText("one");
        peer.sendsText("two");
        IConversationList strangers = conversations.getStrangerConversationList();
        await(cb -> conversations.refreshConversationList(cb));
        waitFor(() -> strangers.getCacheTotalCount() == 1 && ((ChatConversation) strangers.getDataArray().get(0)).mUnReadCount == 2);
        assertEquals(2, strangers.getTotalRedPointCount());
        String sid = strangers.getDataArray().get(0).getSid();

        // Marking the conversation read takes its unread count to 0, and the list's live red point
        // total follows.
        await(cb -> conversations.setConversationRead(sid, cb));
        waitFor(() -> ((ChatConversation) strangers.getDataArray().get(0)).mUnReadCount == 0);
        assertEquals(0, (int) strangers.getListTotalRedPointCount().getValue());
    }

    @Test
    public void deleteMessagesAndConversation() {
        peer.sendsText("first");
        peer.sendsText("second");
        IChatConversation c = c2cWithPeer();
        IMessageList list = c.getMessageList();
        waitFor(() -> texts(list).size() == 2);
        // Deletes the first message by its locator, leaving only "second".
        // deleteConversationMessages then clears the rest while the conversation itself remains.
        await(cb -> c.deleteMessage(list.getDataArray().get(0).getMsg().mMsgLocator, cb));
        waitFor(() -> texts(list).equals(Collections.singletonList("second")));
        await(cb -> c.deleteConversationMessages(cb));
        waitFor(() -> texts(list).isEmpty());

        IConversationList strangers = conversations.getStrangerConversationList();
        // A new text after clearing brings the conversation into the stranger list again, so its
        // deletion below can be observed.
        peer.sendsText("third");
        waitFor(() -> strangers.getCacheTotalCount() == 1);
        List<String> deleted = new ArrayList<>();
        // The delete listener receives the sid of each deleted conversation; exactly one, this
        // one, is expected.
        conversations.addDeleteConversationListener(deleted::add);
        await(cb -> conversations.deleteConversation(c.getSid(), cb));
        waitFor(() -> strangers.getCacheTotalCount() == 0);
        assertEquals(Collections.singletonList(c.getSid()), deleted);
        // A refresh from the server after deleting does not bring the conversation back.
        await(cb -> conversations.refreshConversationList(cb));
        assertEquals(0, strangers.getCacheTotalCount());
    }

    @Test
    public void draftsDoNotDisturbExtensionFriendTypeAndBusinessBuffer() {
        // Sets a draft, do-not-disturb, a business buffer, an extension and the friend type in
        // turn. It then reads the conversation back through getConversation to check that each one
        // was stored.
        IChatConversation c = c2cWithPeer();
        String sid = c.getSid();
        await(cb -> conversations.updateConversationDraft(sid, "half a thought", cb));
        await(cb -> c.modifyMessageDisturbStatus(true, cb));
        await(cb -> conversations.updateBusinessBuffer(sid, new byte[] {7, 8}, cb));
        await(cb -> conversations.updateConversationExtension(sid,
                new ConversationExtension.Builder().hasShowFriendTips(1).build(), cb));
        await(cb -> conversations.updateConversationFriendType(peer.uid(), FriendType.IsFriend.getValue(), cb));

        ChatConversation again = (ChatConversation) await(cb -> conversations.getConversation(sid, cb));
        assertTrue(again.isDoNotDisturb());
        assertTrue(Arrays.equals(new byte[] {7, 8}, again.mBuffer));
        assertEquals(1, (int) again.mExtension.hasShowFriendTips);
        assertEquals(FriendType.IsFriend.getValue(), again.mFriendType);

        // The draft is set once more right before it is read back and checked.
        await(cb -> conversations.updateConversationDraft(sid, "half a thought", cb));
        assertEquals("half a thought", ((ChatConversation) await(cb -> conversations.getConversation(sid, cb))).getDraft());
    }

    @Test
    public void blackList() {
        IBlackListExt blackList = chat.getBlackListExt();
        // While the peer is on the black list, its sends fail on the server with
        // InBlackListOrBanned. ImTestEnv.core rethrows that as HMSException.
        await(cb -> blackList.add2BlackList(peer.uid(), cb));
        assertEquals(Collections.singletonList(peer.uid()), await(blackList::getBlackList));
        try {
            peer.sendsText("let me in");
            fail("a black-listed user's message is refused");
        } catch (hms.protocol.HMSException e) {
            assertEquals(HMSErrorCode.InBlackListOrBanned, e.getCode());
        }
        await(cb -> blackList.removeFromBlackList(peer.uid(), cb));
        assertTrue(ImTestEnv.<List<String>>await(blackList::getBlackList).isEmpty());
        // After removal from the black list, the same send goes through without throwing.
        peer.sendsText("let me in");

        // Blocked from the profile (the friend relation's block): the same black list.
        List<Long> blocked = new ArrayList<>();
        // Blocking the peer from the friend relation puts it on the same black list, and its sends
        // are refused again.
        UserRelationRequestRemote.blockFriend(peer.uid(), new NetFetchCallback<Void>() {
            @Override
            public void onResult(long code, String msg, Void result) {
                blocked.add(code);
            }
        });
        waitFor(() -> blocked.equals(Collections.singletonList(0L)));
        assertEquals(Collections.singletonList(peer.uid()), await(blackList::getBlackList));
        try {
            peer.sendsText("again");
            fail("a blocked user's message is refused");
        } catch (hms.protocol.HMSException e) {
            assertEquals(HMSErrorCode.InBlackListOrBanned, e.getCode());
        }
    }

    @Test
    public void groupConversations() throws Exception {
        // A third user is needed for joining, banning and removal; it is made here and closed at
        // the end of the test.
        Peer third = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        // The logged-in user creates the group with the peer, and the third user's join brings the
        // member count to 3.
        IChatConversation group = await(cb -> conversations.createConversation(IChatConversation.ConversationType.Group,
                Collections.singletonList(peer.uid()), "club", null, null, cb));
        IGroupConversationExt groups = chat.getGroupConversationExt();
        String sid = group.getSid();
        List<JoinGroupResult> joined = await(cb -> groups.joinGroup(sid, Collections.singletonList(third.uid()), cb));
        assertEquals(0, joined.get(0).getResultCode());

        List<GroupMember> members = await(cb -> groups.getGroupMemberList(sid, cb));
        assertEquals(3, members.size());
        await(cb -> groups.updateRoleInGroup(sid, peer.uid(), GroupRole.Admin, cb));
        // Bans the third user until 60 seconds from now.
        await(cb -> groups.updateSessionBannedStatus(sid, third.uid(), System.currentTimeMillis() + 60_000, cb));
        TextMessage hush = new TextMessage("hush");
        try {
            // The third user sends through its own core, with the payload serialized the way the
            // app's channel does it, and the server refuses it.
            core(cb -> third.core.sendMessage(sid, hush.getMsgType(), "hush", "",
                    MsgChannelHMSImpl.SerializationPayload(hush.getMsg().getElems()), Collections.emptyList(), null, cb));
            fail("a banned member may not speak");
        } catch (hms.protocol.HMSException e) {
            assertEquals(HMSErrorCode.InBlackListOrBanned, e.getCode());
        }
        await(cb -> groups.deleteMemberFromGroup(sid, Collections.singletonList(third.uid()), cb));
        // After the third user is removed and ownership passes to the peer, two members remain.
        // The peer is Owner and the logged-in user is Normal.
        await(cb -> groups.transferGroupOwner(sid, peer.uid(), cb));
        members = await(cb -> groups.getGroupMemberList(sid, cb));
        assertEquals(2, members.size());
        for (GroupMember m : members) {
            assertEquals(m.getAccount().equals(peer.uid()) ? GroupRole.Owner.getValue() : GroupRole.Normal.getValue(), m.getRole());
        }
        // After quitting, reading the member list fails with UserNotInSessionError through Failed.
        await(cb -> groups.quitGroup(sid, cb));
        try {
            await(cb -> groups.getGroupMemberList(sid, cb));
            fail("no longer a member");
        } catch (ImTestEnv.Failed e) {
            assertEquals(HMSErrorCode.UserNotInSessionError, e.code);
        }
        third.close();
    }

    @Test
    public void aMessageIsFoundInAHashSetAfterItsStateChanges() {
        // Two messages share one struct and locator but differ in state (1 against 0) and in
        // upload state. They compare equal, and a set holding the first still finds the second.
        IMMessage sending = new IMMessage("me", "P1", new IMMessageStruct(0, 0L, new ArrayList<>(), 1L), 1);
        sending.mMsg.mMsgLocator = new HMSMessageIndexWrapper(new HMSMessageIndex("k1", "P1", 1L, 0L, null));
        IMMessage sent = new IMMessage("me", "P1", sending.mMsg, 0);
        sent.mUploadState = IMMessage.MsgUploadState.UPLOAD_SUCCESS;
        assertEquals(sending, sent);
        assertTrue(new HashSet<>(Collections.singleton(sending)).contains(sent));
    }
}
