package com.tencent.videocall.contacts;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import hms.protocol.ContactsRepository2;
import hms.protocol.LoginStatus;
import hms.protocol.UserGuideManager;
import hms.protocol.UserInfo2;
import server.SocialCommands;
import server.UserCommands;

/** J48, the full friend list: every friend is listed, and a row opens that friend's profile dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FullFriendListJobTest {

    private ActivityController<FullFriendListActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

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
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void friendsAreListedAndOpenTheirProfile() throws Exception {
        ImTestEnv.startLoggedIn();
        // A contacts list that an earlier test left open would show its missed-call guide here.
        UserGuideManager.updateGuideFlag(UserGuideManager.MISSED_GUIDE_KEY, false);
        String me = ImTestEnv.me;
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        for (String[] friend : new String[][] {{"60001", "Cam"}, {"60002", "Dee"}}) {
            CommTestEnv.server.state(UserCommands.Users.class).infos.put(friend[0],
                    new UserInfo2.Builder().setUid(friend[0]).setNickname(friend[1]).setStatus(LoginStatus.HasLogin).build());
            social.of(me).friends.add(friend[0]);
            social.of(friend[0]).friends.add(me);
        }
        ContactsRepository2.release();

        controller = Robolectric.buildActivity(FullFriendListActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> shown(root, "Cam") != null && shown(root, "Dee") != null);

        row(shown(root, "Dee")).findViewById(R.id.list_item).performClick();
        waitFor(() -> {
            Fragment dialog = controller.get().getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag);
            return dialog != null && dialog.getView() != null && shown(dialog.getView(), "Dee") != null;
        });
    }
}
