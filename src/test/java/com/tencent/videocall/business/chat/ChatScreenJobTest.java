package com.tencent.videocall.business.chat;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.elems.AudioElem;
import com.tencent.melonteam.framework.chat.elems.ImageElem;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hms.protocol.HMSConversation;
import hms.protocol.HMSMessageIndex;

/**
 * On the chat screen: a one-to-one chat opens on its latest page of messages,
 * pages in the older ones, sends a typed text, and shows a message that arrives while it is open
 * and the gray tip of a revoked one; it keeps a draft and plays a voice note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatScreenJobTest {
    private ChatService chat;
    private Peer peer;
    private ActivityController<AppChatAIOActivity> screen;

    @Before
    public void setUp() throws Exception {
        chat = ImTestEnv.startLoggedIn();
        peer = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
    }

    @After
    public void tearDown() throws Exception {
        // The screen is closed, so that it no longer follows the chat service of a later test.
        screen.pause().stop().destroy();
        chat.unInit();
        peer.close();
    }

    /** Lays the list out as the screen would show it and answers the texts of its rows, top to bottom. */
    private static List<String> shown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Opens the one-to-one chat with the peer as the contact list does. */
    private AppChatAIOActivity openChatWithPeer() {
        IChatConversation c2c = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(peer.uid(), cb));
        return openChat(c2c.getSid());
    }

    private AppChatAIOActivity openChat(String sid) {
        Intent intent = new Intent(RuntimeEnvironment.application, AppChatAIOActivity.class)
                .putExtra(AppChatAIOActivity.EXTRA_SESSION_ID, sid)
                .putExtra(AppChatAIOActivity.EXTRA_OPEN_FROM, AppChatAIOActivity.OPEN_FROM_CONTACT_LIST);
        screen = Robolectric.buildActivity(AppChatAIOActivity.class, intent).setup();
        return screen.get();
    }

    /** On the chat screen: a typed text is sent, shown in the list and reaches the peer. */
    @Test
    public void typedTextIsSentShownAndReachesThePeer() {
        AppChatAIOActivity activity = openChatWithPeer();
        RecyclerView list = activity.findViewById(com.tencent.videocall.R.id.list_chat);
        EditText input = activity.findViewById(com.tencent.videocall.R.id.edit_chat_text);
        View send = activity.findViewById(com.tencent.videocall.R.id.btn_send_message);
        // An empty input has nothing to send: the send button takes a tap once text is typed.
        assertFalse(send.isEnabled());
        input.setText("hello from the screen");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("", input.getText().toString());
        assertFalse(send.isEnabled());
        waitFor(() -> shown(list).contains("hello from the screen"));

        HMSConversation atPeer = ImTestEnv.core(cb -> peer.core.queryC2cConversation(ImTestEnv.me, cb));
        waitFor(() -> {
            HMSConversation now = ImTestEnv.<List<HMSConversation>>core(cb -> peer.core.queryConversations(
                    Collections.singletonList(atPeer.getSid()), true, true, cb)).get(0);
            return now.getLastMessage() != null && ImTestEnv.me.equals(now.getLastMessage().getSenderUid());
        });
    }

    @Test
    public void openChatPagesHistoryAndShowsArrivingAndRevokedMessages() {
        for (int i = 0; i < 35; i++) {
            peer.sendsText("m" + i);
        }
        AppChatAIOActivity activity = openChatWithPeer();
        RecyclerView list = activity.findViewById(com.tencent.videocall.R.id.list_chat);

        // The chat opens on its latest page of 30, scrolled to the newest message; the page before
        // it comes in as the list's top is shown.
        waitFor(() -> list.getAdapter().getItemCount() == 35 && shown(list).contains("m34"));
        list.scrollToPosition(0);
        waitFor(() -> shown(list).contains("m0"));
        // Sent moments apart, the messages share the one time line above the first.
        int timeLines = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(com.tencent.videocall.R.id.systemMessage).getVisibility() == View.VISIBLE) {
                timeLines++;
            }
        }
        assertEquals(1, timeLines);

        // A message that arrives while the chat is open shows; revoked, it becomes a gray tip
        // naming the peer.
        HMSMessageIndex late = peer.sendsText("late news");
        list.scrollToPosition(34);
        waitFor(() -> list.getAdapter().getItemCount() == 36 && shown(list).contains("late news"));
        String peerName = CommTestEnv.server.accounts().byUid(peer.uid()).nickName;
        ImTestEnv.core(cb -> peer.core.revokeMessage(late, cb));
        waitFor(() -> {
            List<String> texts = shown(list);
            return !texts.contains("late news") && texts.contains(peerName + " 撤回了一条消息");
        });
        assertEquals(36, list.getAdapter().getItemCount());
    }

    /** A half-written text is kept as the chat's draft and is back in the input when the chat opens again. */
    @Test
    public void aDraftIsBackInTheInputWhenTheChatOpensAgain() {
        EditText input = openChatWithPeer().findViewById(com.tencent.videocall.R.id.edit_chat_text);
        input.setText("half a thought");
        screen.pause().stop().destroy();
        EditText again = openChatWithPeer().findViewById(com.tencent.videocall.R.id.edit_chat_text);
        waitFor(() -> "half a thought".equals(again.getText().toString()));
    }

    /** In the chat: tapping a voice note's bubble plays it, its icon animating. */
    @Test
    public void aVoiceNotePlaysOnATap() {
        AudioElem voice = new AudioElem();
        voice.mUrl = "http://127.0.0.1:1/voice.silk";
        voice.mDuration = 3000;
        peer.sends(new AudioMessage(voice), "[语音]");
        // The host creates the manifest's content providers; okdownload's, which fetches the note, takes the context.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.tencent.videocall.com.liulishuo.okdownload");
        RecyclerView list = openChatWithPeer().findViewById(com.tencent.videocall.R.id.list_chat);
        waitFor(() -> shown(list).contains("3\""));
        View icon = list.findViewById(com.tencent.videocall.R.id.voice_icon_2);
        View bubble = icon;
        while (!bubble.isClickable()) {
            bubble = (View) bubble.getParent();
        }
        bubble.performClick();
        assertTrue(((AnimationDrawable) ((ImageView) icon).getDrawable()).isRunning());
    }

    /** In the chat: a long press on a received picture opens its menu; lifting the finger opens no preview. */
    @Test
    public void aLongPressOnAPictureOpensItsMenuNotItsPreview() {
        ImageElem picture = new ImageElem("/none/picture.jpg", 200, 100);
        picture.setSrcImageUrl("http://127.0.0.1:1/picture.jpg");
        peer.sends(new ImageMessage(picture), "[图片]");
        RecyclerView list = openChatWithPeer().findViewById(com.tencent.videocall.R.id.list_chat);
        waitFor(() -> {
            shown(list);
            ViewGroup bubble = list.findViewById(com.tencent.videocall.R.id.leftMessage);
            return bubble != null && bubble.getChildCount() > 0;
        });
        View image = ((ViewGroup) list.findViewById(com.tencent.videocall.R.id.leftMessage)).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().isShowing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A member leaving a party (a chat room) shows in its chat as a gray tip naming them. */
    @Test
    public void partyShowsAMemberLeavingAsAGrayTip() throws Exception {
        Peer third = new Peer(String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId));
        HMSConversation party = ImTestEnv.core(cb -> peer.core.createSession(HMSConversation.SessionType.CHAT_ROOM,
                Arrays.asList(ImTestEnv.me, third.uid()), "party", null, null, cb));
        ImTestEnv.core(cb -> third.core.quitGroup(party.getSid(), cb));
        String thirdName = CommTestEnv.server.accounts().byUid(third.uid()).nickName;
        RecyclerView list = openChat(party.getSid()).findViewById(com.tencent.videocall.R.id.list_chat);
        waitFor(() -> shown(list).contains(thirdName + " 已退出该Party"));
        third.close();
    }
}
