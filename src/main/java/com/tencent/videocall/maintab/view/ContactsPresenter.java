/*
 * Drives the recent-contacts strip on the main camera screen. It attaches to view models scoped to
 * the activity and to this fragment, and observes the contacts list and friend count. It sorts
 * each list it receives and shows or hides the strip through refreshList. observeRecentContacts
 * and unobserveRecentContacts toggle observation; the observing flag makes repeated calls do
 * nothing. showContactsTab allows a switch to the friend tab only in the right call state and
 * login state, and tapping a contact starts a call, once loadProfile has installed the click
 * listener.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.contacts.view.ContactsListFragment;
import com.tencent.videocall.contacts.view.RecentContactsView;
import com.tencent.videocall.contacts.viewModel.ContactsListViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.main.viewmodel.MainTabs;
import com.tencent.videocall.maintab.viewmodel.MainFragmentViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import hms.protocol.CallState;
import hms.protocol.MainCameraControllerLayoutBinding;
import hms.protocol.MainFragmentBinding;
import hms.protocol.ReportManager;
import hms.protocol.TabEvents;
import hms.protocol.UserGuideManager;

import org.greenrobot.eventbus.EventBus;

public class ContactsPresenter {

    public static final String TAG = "ContactsPresenter";

    private Context context;
    private MainFragment fragment;
    private MainFragmentViewModel mainFragmentViewModel;
    private MainViewModel mainViewModel;
    private ContactsListViewModel contactsViewModel;
    private LiveData<List<UserEntity>> recentContacts;
    private ContactsListFragment recentFragment;
    private MainFragmentBinding binding;
    private MainCameraControllerLayoutBinding innerBinding;

    /**
     * True between observeRecentContacts and unobserveRecentContacts; both check it, so calling
     * either twice in a row has no extra effect.
     */
    private boolean observing = false;

    public ContactsPresenter(MainFragment fragment, MainFragmentBinding binding) {
        this.binding = binding;
        this.innerBinding = this.binding.controllerLayout;
        this.context = binding.getRoot().getContext();
        this.fragment = fragment;
        // The contacts and main view models are scoped to the activity, so other screens of that
        // activity share the same instances, while MainFragmentViewModel is scoped to this
        // fragment.
        this.contactsViewModel = ViewModelProviders.of(this.fragment.getActivity()).get(ContactsListViewModel.class);
        this.mainFragmentViewModel = ViewModelProviders.of(fragment).get(MainFragmentViewModel.class);
        this.mainViewModel = ViewModelProviders.of(this.fragment.getActivity()).get(MainViewModel.class);
    }

    public void loadProfile() {
        // Taps on the strip do nothing until this listener is set, so this must run before the
        // strip is shown.
        innerBinding.cameraContactsView.setClickFriendListener(recentClickListener);
        LiveProfileRepository.getInstance().getMyProfileInfo(true);
    }

    /**
     * Returns false and changes nothing unless the call state is READY and the user is logged in.
     * If login is required, requireLogin gets request code 224 and the tab is not switched. A
     * previously interrupted login skips that check once, because the flag is cleared right after.
     * On success it posts the tab selection and reports exposure, and for a non-automatic call it
     * also refreshes the contact tabs.
     */
    public boolean showContactsTab(boolean isAutoCall) {
        if (mainViewModel.getState() != CallState.READY) {
            return false;
        }
        if (!mainViewModel.isLoginInterrupted() && LoginBusinessHelper.getInstance().requireLogin(fragment, 224)) {
            return false;
        }
        mainViewModel.setLoginInterrupted(false);
        EventBus.getDefault().post(new TabEvents.TabSelection(MainTabs.MainTab.TAB_FRIEND));
        ReportManager.newBeaconReport()
                .setEventType("exposure").setPageId("contact_list").setElementId("all_modules")
                .report();
        if (!isAutoCall) {
            contactsViewModel.refreshTabs(true);
        }
        return true;
    }

    public void observeRecentContacts() {
        if (observing) return;
        // Clears observers on any earlier LiveData before taking the instance the view model
        // returns now, so one list change is not delivered twice.
        if (recentContacts != null) recentContacts.removeObservers(fragment);
        recentContacts = contactsViewModel.getUserList();
        // Each emission is sorted in place and then pushed to the strip.
        recentContacts.observe(fragment, list -> sortAndUpdate(list));
        contactsViewModel.getFriendCount().observe(fragment, onlineStateObserver);
        contactsViewModel.refreshTabs(true);
        observing = true;
    }

    /**
     * Sorts in place. Entries with a null online state come first, then lower online states.
     * Within one state the newer getUserOperTimestamp comes first, and ties fall back to nickname
     * order. Example: states 2, null, 1 become null, 1, 2. Two entries in state 1 with timestamps
     * 5 and 9 come out as 9 then 5, because 9 - 5 > 0 returns -1.
     */
    private void sortAndUpdate(List list) {

        MLog.i("Preview.Exp", "recent contacts list: " + (list == null ? "null" : list.toString()));

        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                UserEntity userEntity1 = (UserEntity) o1;
                UserEntity userEntity2 = (UserEntity) o2;
                if (userEntity1.getOnlineState() == null) {
                    return userEntity2.getOnlineState() == null ? 0 : -1;
                }
                if (userEntity2.getOnlineState() == null) {
                    return 1;
                }
                if (userEntity1.getOnlineState() - userEntity2.getOnlineState() == 0) {
                    if (userEntity1.getUserOperTimestamp() - userEntity2.getUserOperTimestamp()
                            == 0) {
                        return userEntity1.getNickname().compareTo(userEntity2.getNickname());
                    } else {
                        return userEntity1.getUserOperTimestamp() - userEntity2.getUserOperTimestamp()
                                > 0 ? -1 : 1;
                    }
                } else {
                    return userEntity1.getOnlineState() - userEntity2.getOnlineState() > 0 ? 1 : -1;
                }
            }
        });
        // The sorted list may still end up hidden, depending on the checks in refreshList.
        refreshList(list);
    }

    /**
     * Also hides the strip, since no further list updates will arrive to redraw it.
     */
    public void unobserveRecentContacts() {
        if (!observing) return;
        if (recentContacts != null) {
            recentContacts.removeObservers(fragment);
            recentContacts = null;
        }
        innerBinding.cameraContactsView.setVisibility(View.GONE);
        observing = false;
    }

    /**
     * Removes the child fragment in a committed transaction and forgets it; does nothing when none
     * is held.
     */
    public void removeRecentFragment() {
        if (recentFragment != null) {
            fragment.getChildFragmentManager()
                    .beginTransaction()
                    .remove(recentFragment)
                    .commit();
            recentFragment = null;
        }
    }

    public void pauseContacts() {
        if (contactsViewModel != null) {
            contactsViewModel.reload();
        }
    }

    public void resumeContacts() {
        contactsViewModel.refreshFriends();
    }

    /**
     * Delegates to the recent fragment's back-press check, and gives false when no such fragment
     * is held.
     */
    public boolean isFragmentShowing() {
        if (recentFragment != null) return recentFragment.isBackPressHandled();
        else return false;
    }


    /**
     * Forwards friend-count changes to UserGuideManager.friendNumLiveData, mapping null to 0.
     * postValue hands the value to the main thread asynchronously.
     */
    private Observer<Integer> onlineStateObserver = new Observer() {
        @Override
        public void onChanged(@Nullable Object value) {
            onFriendCountChanged((Integer) value);
        }

        public void onFriendCountChanged(@Nullable Integer integer) {

            int size = integer == null ? 0 : integer;

            MLog.d("wyx", "updateCallwechat onFriendList changed. size = " + size);
            UserGuideManager.friendNumLiveData.postValue(size);
        }
    };

    /**
     * Tapping a contact calls that user by uid through the fragment view model, then reports the
     * click with the same uid.
     */
    private RecentContactsView.OnFriendClickListener recentClickListener = new RecentContactsView.OnFriendClickListener() {

        @Override
        public void onFriendClick(UserEntity friend) {
            mainFragmentViewModel.callUser(fragment, friend.getUid());
            ReportManager.newBeaconReport()
                    .setEventType("click").setPageId("uni_capture").setElementId("recent_entry").setToUid(friend.getUid())
                    .report();
        }
    };


    /**
     * Hides the strip and returns early when the user is not logged in with a bound phone, or when
     * contacts are not being observed (recentContacts is null). A null friendList falls back to
     * the last value held by recentContacts, so callers can ask for a redraw without passing a
     * list. The strip stays hidden for an empty list, a call state other than READY, or an open
     * camera. refreshRecommend runs in every case past the first check, and data is only set while
     * the strip is visible.
     */
    public void refreshList(List<UserEntity> friendList) {
        if (!LoginBusinessHelper.getInstance().isLoggedInAndBindPhone() || contactsViewModel == null || recentContacts == null) {
            innerBinding.cameraContactsView.setVisibility(View.GONE);
            return;
        }
        boolean hidden = false;
        if (friendList == null) {
            friendList = recentContacts.getValue();
        }
        if (friendList == null || friendList.size() == 0 || mainViewModel.getStateLiveData().getValue() != CallState.READY ||
                fragment.isCameraOpen()) {
            hidden = true;
        }
        innerBinding.cameraContactsView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        fragment.refreshRecommend();
        if (!hidden) {
            innerBinding.cameraContactsView.setDataAndNotifyUI(friendList);
        }

    }

    public void onDestroy(){

    }

}
