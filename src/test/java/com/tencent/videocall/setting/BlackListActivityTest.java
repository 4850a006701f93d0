/*
 * Robolectric tests of the blocked-users screen. Each test logs in and seeds the server's blocked
 * set for that account. It then builds the activity through open, which first clears the local
 * contacts store and repository. One test waits for two rows, lays the list out and taps a row
 * until the profile dialog is attached. The other checks the empty-state text when nothing is
 * blocked.
 */
package com.tencent.videocall.setting;

import static com.tencent.melonteam.communication.CommTestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.videocall.R;
import com.tencent.videocall.contacts.db.ContactsDatabase;
import com.tencent.videocall.contacts.view.ProfileDialogFragment;
import com.tencent.videocall.setting.view.BlackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hms.protocol.BlacklistItemBinding;
import hms.protocol.ContactsRepository;
import server.SocialCommands;

/** The black list screen shows the users the account blocked, from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BlackListActivityTest {


    /**
     * Both local contact caches are reset before seeding, so the screen sees only the server-side
     * blocked set written here. The uids must be added before the activity is built, because
     * setup() drives it straight through to resumed.
     */
    private static BlackListActivity open(String me, String... blocked) throws Exception {
        ContactsDatabase.reset();
        ContactsRepository.resetInstance();
        SocialCommands.Social social = CommTestEnv.server.state(SocialCommands.Social.class);
        for (String uid : blocked) {
            social.of(me).blocked.add(uid);
        }
        return Robolectric.buildActivity(BlackListActivity.class).setup().get();
    }

    @Test
    public void blockedUsersAreListedAndOpenTheirProfile() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("blocker");
        BlackListActivity activity = open(me, "30001", "30002");
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        // RecyclerView binds no view holders until it is measured and laid out, so without these
        // calls findViewHolderForAdapterPosition would return null. The 1080x1920 bounds give both
        // rows room.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        // A tap on the row's name goes to the row's clickable layout, which holds it.
        View tapped = ((BlacklistItemBinding) DataBindingUtil.getBinding(row.itemView)).nameText;
        // The climb stops at the first clickable ancestor; if the name view is itself clickable,
        // it is tapped directly.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // The tap counts as working once a fragment carrying the profile dialog's logTag is
        // attached.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.logTag) != null);
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        String me = ModulesTestEnv.loginWithQQ("blocksnobody");
        BlackListActivity activity = open(me);
        TextView empty = activity.findViewById(R.id.empty_textview);
        // The text is polled until it matches the resource string, so the check passes whenever
        // the load fills it in.
        waitFor(() -> activity.getString(R.string.black_list_no_data).contentEquals(empty.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
