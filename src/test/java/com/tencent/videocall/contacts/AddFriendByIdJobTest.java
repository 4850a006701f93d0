/*
 * Types a server-issued guest uid on AddFriendPortalActivity's number keyboard, clicks the add
 * button on the found card and checks that the fake server recorded a friend request. The views
 * helper walks the decor view depth-first, collecting views of one type. The key helper uses it to
 * find a key by its digit, and the typed helper uses it to read back what the number boxes show,
 * in tree order. The activity controller is kept in a field so the After method can take the
 * screen down even when the test fails partway.
 */
package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.AddFriendNumberBox;
import com.tencent.videocall.contacts.view.AddFriendPortalActivity;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.SocialCommands;

/**
 * Add friend by id: on the add-friend page, the id (as the server gives it) typed on the number
 * keyboard finds the user, whose card adds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddFriendByIdJobTest {

    /**
     * This stays null until the test builds the activity, for example when login fails first;
     * closeScreen then does nothing.
     */
    private ActivityController<AddFriendPortalActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The walk is pre-order: root before children, children by index, so the list follows layout
     * order. The into list is both the accumulator and the return value, so callers pass a fresh
     * ArrayList inline. A matching ViewGroup is added and also searched.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /**
     * The first PressEffectTextView in tree order whose text equals the digit wins. A uid digit
     * with no key fails with a message naming it, for example "no key 7".
     */
    private static View key(View root, char digit) {
        for (PressEffectTextView key : views(root, PressEffectTextView.class, new ArrayList<>())) {
            if (key.getText().toString().equals(String.valueOf(digit))) {
                return key;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    /**
     * The boxes' texts are joined in tree order; boxes showing "1","0","0","8","6" give "10086",
     * which the test compares with the uid.
     */
    private static String typed(View root) {
        StringBuilder text = new StringBuilder();
        for (AddFriendNumberBox box : views(root, AddFriendNumberBox.class, new ArrayList<>())) {
            text.append(box.getText());
        }
        return text.toString();
    }

    @Test
    public void searchByIdAndAdd() throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        CommTestEnv.loginAsGuest(module);
        String me = CommTestEnv.serverUid(module);
        // Another user of the server, found by the id the server gave them.
        Accounts.Account zoe = CommTestEnv.server.accounts().newGuest();
        // The nickname is set on the server's account before the search, so the found card can be
        // recognised by "Zoe".
        zoe.nickName = "Zoe";

        controller = Robolectric.buildActivity(AddFriendPortalActivity.class).setup();
        AddFriendPortalActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.add_friend_by_id).performClick();
        // Idling the main looper runs the click's pending work, so the keyboard is in the tree
        // before keys are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (char digit : zoe.uid.toCharArray()) {
            key(root, digit).performClick();
            // Idling after each key lets each digit land before the next is pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(zoe.uid, typed(root));
        // The search result arrives after the server answers, so the test waits until some view
        // shows "Zoe".
        waitFor(() -> CommTestEnv.shown(root, "Zoe") != null);

        // The add button shows once the server has told that the user is no friend yet.
        View add = root.findViewById(R.id.btn_add);
        waitFor(add::isShown);
        add.performClick();
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // The request is recorded on Zoe's social state, keyed by the requester's uid.
        waitFor(() -> social.of(zoe.uid).requests.containsKey(me));
    }
}
