/*
 * Opens FullFriendListActivity after seeding friends on the test server, finds rows and dialog
 * views by the text they show, and taps them to check the profile dialog's Call and menu buttons
 * and a stranger's add button. A guest is logged in first, ContactsRepository2 is released so the
 * list is fetched again, and the @After closes any activity still held in controller. row() is
 * package-visible and used by ContactsListJobTest too.
 */
package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.framework.chat.ImTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.FullFriendListActivity;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.main.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import hms.protocol.ContactsRepository2;
import hms.protocol.LoginStatus;
import hms.protocol.UserGuideManager;
import hms.protocol.UserInfo2;
import server.LoginCommands;
import server.SocialCommands;
import server.UserCommands;

/**
 * The full friend list: every friend is listed, and a row opens that friend's profile dialog,
 * whose Call hands MainActivity the call; a stranger's profile dialog asks them as a friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FullFriendListJobTest {

    /**
     * A test that destroys its own activity sets this to null, so closeScreen does not destroy it
     * twice.
     */
    private ActivityController<FullFriendListActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; isShown() requires the view
     * and all its ancestors to be visible, so hidden rows never match, and the first match in
     * child order wins.
     */
    private static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds view. */
    static View row(View view) {
        // Precondition: view lies inside a RecyclerView; otherwise the climb reaches the window's
        // root parent, which is not a View, and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown profile dialog's view, once it shows text. */
    private View dialog(String text) {
        // The dialog is looked up by ProfileDialogFragment.logTag, the same tag the stranger test
        // uses when it shows the dialog itself.
        Fragment dialog = controller.get().getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag);
        // Returns null until the fragment exists, has a view and shows the text, so it can be
        // polled directly in waitFor.
        return dialog != null && dialog.getView() != null && shown(dialog.getView(), text) != null ? dialog.getView() : null;
    }

    /** Taps the dialog's button once it shows, past the pause between taps that FastClickUtils asks on the wall clock. */
    private static void tap(View button) throws InterruptedException {
        waitFor(button::isShown);
        // A real sleep, not a Robolectric clock advance, because the pause is measured on the wall
        // clock; a click that comes too soon would be dropped.
        Thread.sleep(400);
        button.performClick();
    }

    @Test
    public void friendsAreListedAndOpenTheirProfile() throws Exception {
        ImTestEnv.startLoggedIn();
        // A contacts list that an earlier test left open would show its missed-call guide here.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        String me = ImTestEnv.me;
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // Two friends, each linked both ways and stored with HasLogin status, so both appear in
        // the list.
        for (String[] friend : new String[][] {{"60001", "Cam"}, {"60002", "Dee"}}) {
            CommTestEnv.server.state(UserCommands.Users.class).infos.put(friend[0],
                    new UserInfo2.Builder().setUid(friend[0]).setNickname(friend[1]).setStatus(LoginStatus.HasLogin).build());
            social.of(me).friends.add(friend[0]);
            social.of(friend[0]).friends.add(me);
        }
        // Only 60002 gets a current heartbeat, which makes Dee the online friend while Cam does
        // not have one.
        CommTestEnv.server.state(LoginCommands.Heartbeats.class).last.put("60002", new long[] {System.currentTimeMillis(), 1});
        // Camera and audio are granted before the Call button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Released so the activity fetches the friends seeded above rather than a list cached by
        // an earlier test.
        ContactsRepository2.release();

        controller = Robolectric.buildActivity(FullFriendListActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> shown(root, "Cam") != null && shown(root, "Dee") != null);

        // The click goes to the row's list_item view, not to the name text.
        row(shown(root, "Dee")).findViewById(R.id.list_item).performClick();
        // Dee is online: the dialog's Call hands MainActivity the action "call".
        waitFor(() -> dialog("Dee") != null && shown(dialog("Dee"), controller.get().getString(R.string.profile_call)) != null);
        tap(dialog("Dee").findViewById(R.id.btn_call_friend));
        // getNextStartedActivity removes the intent from the queue, so it is read once and checked
        // field by field.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("call", started.getStringExtra("action"));
        // callUid is Dee's uid, the one given the current heartbeat above.
        assertEquals("60002", started.getStringExtra("callUid"));

        // The screen closes with a profile's menu open: the menu goes with it.
        tap(row(shown(root, "Cam")).findViewById(R.id.list_item));
        waitFor(() -> dialog("Cam") != null);
        // tap() waits for the menu button and pauses before clicking, like the row tap before it.
        tap(dialog("Cam").findViewById(R.id.btn_menu));
        // The menu is a fragment added under the tag "menu".
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("menu") != null);
        controller.pause().stop().destroy();
        // Nulled, so closeScreen skips the activity that was already destroyed.
        controller = null;
    }

    @Test
    public void aStrangersProfileAsksThemAsFriend() throws Exception {
        ImTestEnv.startLoggedIn();
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        // Only user info is seeded for 60003, with no friend link, so the profile opens as a
        // stranger's.
        CommTestEnv.server.state(UserCommands.Users.class).infos.put("60003",
                new UserInfo2.Builder().setUid("60003").setNickname("Eve").setStatus(LoginStatus.HasLogin).build());
        ContactsRepository2.release();
        controller = Robolectric.buildActivity(FullFriendListActivity.class).setup();
        // As a scanned code's link shows it (MainFragment).
        ProfileDialogFragment.newInstance("60003", 4).show(controller.get().getSupportFragmentManager(), ProfileDialogFragment.logTag);
        // The add label shows once the dialog knows 60003 is not a friend.
        waitFor(() -> dialog("Eve") != null && shown(dialog("Eve"), controller.get().getString(R.string.profile_add)) != null);
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        // For a stranger the btn_call button carries the add action.
        tap(dialog("Eve").findViewById(R.id.btn_call));
        // The request is stored under the stranger's uid and keyed by the asker, me.
        waitFor(() -> social.of("60003").requests.containsKey(ImTestEnv.me));
    }
}
