/*
 * Shows the contacts list as this tab's child, but only for a user who is logged in with a bound
 * phone. That check runs on a worker thread, and setWrapperFragment posts the child back to the
 * main thread. While no child exists, each selection repeats the check, so a user who logs in
 * later gets the list on the next selection. Every selection clears the recent-contact red points
 * and sends an exposure report.
 */
package hms.protocol;

import android.content.Intent;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.thread.ThreadManager;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.notification.RecentContactRedPoint;
import com.tencent.videocall.contacts.view.ContactsListFragment;

public class ContactsTabFragment extends BaseTabFragment {

    @Override
    public void onTabSelected() {
        MLog.d(LOG_TAG, "ContactsTab onTabSelected");
        if (null == getWrapperFragment()) {
            MLog.d(LOG_TAG, "ContactsTab getWrapperFragment == null");
            // The child is set later, so super.onTabSelected below finds no child and leaves any
            // Intent pending. setWrapperFragment delivers that Intent once the child is committed,
            // if the child is an IntentHandler.
            ThreadManager.getInstance().getWorkThreadPool().submit(new Runnable() {
                @Override
                public void run() {
                    if (LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
                        MLog.d(LOG_TAG, "ContactsTab Login as user!");
                        ContactsListFragment contactsFragment = ContactsListFragment.newInstance();
                        setWrapperFragment(contactsFragment);
                    } else {
                        MLog.d(LOG_TAG, "ContactsTab no login!");
                    }
                }
            });

        } else {
            ContactsListFragment contactsFragment = (ContactsListFragment) getWrapperFragment();
        }
        RedPointBadgeManager.getInstance().clearAllRedPoints(RecentContactRedPoint.REDPOINT_KEY);

        super.onTabSelected();
        ReportManager.newBeaconReport().setAction("exposure").setPage("contact_list").setModule("all_modules").report();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isSelected() && null != getWrapperFragment()) {
            ReportManager.newBeaconReport().setAction("exposure").setPage("contact_list").setModule("all_modules").report();
        }
    }

    @Override
    public void onTabUnselected() {
        MLog.d(LOG_TAG, "ContactsTab onTabUnSelected");
        super.onTabUnselected();
        if (null != getWrapperFragment()) {
            ContactsListFragment contactsFragment = (ContactsListFragment) getWrapperFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
