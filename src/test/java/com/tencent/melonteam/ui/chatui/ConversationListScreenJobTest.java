/*
 * Drives the conversation list fragment and the chat screen under Robolectric against the test
 * server, with two peers that send real messages to the logged-in user. The first test makes both
 * peers mutual friends in the server's social state and refreshes the session list. It then reads
 * the fragment's RecyclerView back as a map from last message to unread badge, through a new
 * message and a read mark. The second test opens the chat activity by conversation sid and checks
 * that an emoticon replaces a selection made backwards. Each test gets a fresh login and fresh
 * peers, and all three are shut down afterwards.
 */
package com.tencent.melonteam.ui.chatui;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.framework.chat.Peer;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.ui.chatui.c2cchat.example.ChatAIOActivity;
import com.tencent.melonteam.ui.chatui.conversationlist.entrance.ConversationFragment;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import server.SocialCommands;

/**
 * On its screen: the conversation list shows each conversation with its last message and its
 * unread count, and follows a message that arrives while it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ConversationListScreenJobTest {
    private ChatService chat;
    private Peer ann;
    private Peer bob;

    @Before
    public void setUp() throws Exception {
        chat = ImTestEnv.startLoggedIn();
        // Both peers use the app id from the logged-in client's communication config, so they
        // belong to the same app as the user under test.
        String appId = String.valueOf(ImTestEnv.comm.getRACommunicationConfig().mAppId);
        ann = new Peer(appId);
        bob = new Peer(appId);
    }

    @After
    public void tearDown() throws Exception {
        // The chat service is uninitialised before the peers close, so every test starts from a
        // new login.
        chat.unInit();
        ann.close();
        bob.close();
    }

    /** The rows on screen: last message -> unread badge text ("" when hidden). */
    private static Map<String, String> rows(RecyclerView list) {
        // Idling the main looper lets posted adapter updates run. The exact measure and layout
        // then make the list bind its rows, because getChildCount only counts laid-out children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Rows are keyed by last-message text, so two rows with the same last message would
        // collapse into one entry; a badge that is GONE or INVISIBLE maps to "".
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView unread = row.findViewById(R.id.unread_num);
            rows.put(((TextView) row.findViewById(R.id.last_message)).getText().toString(),
                    unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "");
        }
        return rows;
    }

    @Test
    public void listShowsLastMessagesAndUnreadCountsAndFollowsNewOnes() {
        // Ann sends one message and Bob two, so their rows should show 1 and 2 unread, and Bob's
        // last message is "are you there".
        ann.sendsText("hi from ann");
        bob.sendsText("hello");
        bob.sendsText("are you there");
        // Both are the user's friends on the server (the list leaves strangers out); the sessions
        // are synced from it, as the app's contact list asks on opening.
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // Friendship is added in both directions; with only one side, the list might leave the
        // peer out as a stranger.
        for (Peer friend : new Peer[] {ann, bob}) {
            social.of(ImTestEnv.me).friends.add(friend.uid());
            social.of(friend.uid()).friends.add(ImTestEnv.me);
        }
        // await blocks until the refresh callback answers, so the sessions are synced before the
        // fragment first loads.
        ImTestEnv.await(cb -> chat.getIMConversationService().refreshConversationList(cb));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationFragment fragment = new ConversationFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.conversation_list);

        // waitFor polls rows, which idles and lays the list out again on each try.
        waitFor(() -> rows(list).size() == 2);
        Map<String, String> shown = rows(list);
        assertEquals("1", shown.get("hi from ann"));
        assertEquals("2", shown.get("are you there"));

        // Ann's new message becomes her row's last message and raises its count from 1 to 2.
        ann.sendsText("still there?");
        waitFor(() -> "2".equals(rows(list).get("still there?")));
        // The adapter still holds two items, so Ann's row was updated in place rather than added
        // again.
        assertEquals(2, list.getAdapter().getItemCount());

        // Read, the row's count goes.
        IChatConversation withAnn = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(ann.uid(), cb));
        // Marking the conversation read by its sid should hide the badge, which rows reports as
        // "".
        ImTestEnv.await(cb -> chat.getIMConversationService().setConversationRead(withAnn.getSid(), cb));
        waitFor(() -> "".equals(rows(list).get("still there?")));
    }

    /** The chat that a row opens: an emoticon takes the place of text selected from its end back to its start. */
    @Test
    public void chatInputPutsAnEmoticonOverABackwardSelection() {
        // The conversation is fetched only for its sid, which the chat activity reads from the
        // intent extra.
        IChatConversation withAnn = ImTestEnv.await(cb -> chat.getIMConversationService().getC2CConversationWithUin(ann.uid(), cb));
        Intent intent = new Intent(RuntimeEnvironment.application, ChatAIOActivity.class)
                .putExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG, withAnn.getSid());
        ActivityController<ChatAIOActivity> screen = Robolectric.buildActivity(ChatAIOActivity.class, intent).setup();
        View root = screen.get().getWindow().getDecorView();
        EditText input = root.findViewById(R.id.edit_chat_text);
        input.setText("hello");
        // setSelection(5, 0) anchors at the end of "hello" and extends back to 0, so the whole
        // word is selected backwards.
        input.setSelection(5, 0);
        root.findViewById(R.id.btn_toggle_emoticon).performClick();
        // Idling lets the emoticon panel, opened by the toggle click, build its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ArrayList<View> smile = new ArrayList<>();
        // The emoticon is found by its content description, not its visible text.
        root.findViewsWithText(smile, "[微笑]", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        smile.get(0).performClick();
        // All five selected characters were replaced, so only the emoticon label remains.
        assertEquals("[微笑]", input.getText().toString());
        screen.pause().stop().destroy();
    }
}
