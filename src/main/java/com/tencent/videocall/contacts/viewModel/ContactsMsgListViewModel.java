/*
 * Supplies the two top tabs and their pages for the message screen, both created lazily and
 * cached, and keeps each tab's badge count in step with a red-point key. Badge updates write into
 * the tabs list, so getTabs must have built it before observeBadges delivers values; otherwise
 * updateTabBadge returns early and a badge stays unset until its next change. TabType indices tie
 * each badge stream to a position in tabs and pages, which follows the order the items are added.
 */
package com.tencent.videocall.contacts.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.base.redpoint.RedPointEntity;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;
import com.tencent.videocall.business.notification.RenlevexStrangerMsgRedPoint;
import com.tencent.videocall.contacts.view.FragmentContainerFragment;
import com.tencent.videocall.contacts.view.FriendMsgListFragment;
import com.tencent.videocall.contacts.view.LiveMsgListFragment;
import com.tencent.videocall.widget.TopTabHost;

import java.util.ArrayList;
import java.util.List;

public class ContactsMsgListViewModel extends AndroidViewModel {

    private List<FragmentContainerFragment> pages;

    public ContactsMsgListViewModel(@NonNull Application application) {
        super(application);
    }

    private List<TopTabHost.TabItem> tabs;
    private LiveData<Integer> friendBadgeLiveData;
    private LiveData<Integer> liveBadgeLiveData;

    /**
     * The first item is at index 0 and the second at index 1, which matches TAB_FRIEND and
     * TAB_LIVE.
     */
    public List<TopTabHost.TabItem> getTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
            tabs.add(new TopTabHost.TabItem("好友"));
            tabs.add(new TopTabHost.TabItem("发现"));
        }
        return tabs;
    }

    /**
     * Each call creates new mapped LiveData and binds them to owner, so observation stops when
     * that lifecycle is destroyed. The fields then point at the latest pair, which updateTabBadge
     * reads.
     */
    public void observeBadges(LifecycleOwner owner) {
        friendBadgeLiveData = Transformations.map(
                RedPointBadgeManager.getInstance().getRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY),
                list -> toFriendBadgeCount(list));
        liveBadgeLiveData = Transformations.map(
                RedPointBadgeManager.getInstance().getRedPoints(RenlevexStrangerMsgRedPoint.REDPOINT_KEY),
                list -> toLiveBadgeCount(list));

        friendBadgeLiveData.observe(owner, integer -> onFriendBadgeChanged(integer));
        liveBadgeLiveData.observe(owner, integer -> onLiveBadgeChanged(integer));
    }

    /**
     * Both converters return the first entity's count, or 0 for a null or empty list.
     */
    private static Integer toFriendBadgeCount(List<RedPointEntity> list) {
        if (list == null || list.size() < 1) {
            return 0;
        } else {
            return list.get(0).count;
        }
    }

    private static Integer toLiveBadgeCount(List<RedPointEntity> list) {
        if (list == null || list.size() < 1) {
            return 0;
        } else {
            return list.get(0).count;
        }
    }


    /**
     * The argument is ignored. updateTabBadge reads the same value back from the LiveData field.
     */
    private void onFriendBadgeChanged(Integer integer) {
        updateTabBadge(TabType.TAB_FRIEND);
    }
    private void onLiveBadgeChanged(Integer integer) {
        updateTabBadge(TabType.TAB_LIVE);
    }

    /**
     * Does nothing until the tabs exist. Otherwise it writes the current count of the matching
     * stream into the tab at that type's index.
     */
    private void updateTabBadge(TabType tabType) {
        if (tabs == null ||tabs.size() <= 0) {
            return;
        }
        switch (tabType) {
            case TAB_FRIEND:
                int friend = getBadgeCount(friendBadgeLiveData);
                tabs.get(tabType.getIndex()).setBadgeCount(friend);
                break;
            case TAB_LIVE:
                int live = getBadgeCount(liveBadgeLiveData);
                tabs.get(tabType.getIndex()).setBadgeCount(live);
                break;
            default:
                break;
        }
    }

    /**
     * A missing LiveData or an unset value counts as 0.
     */
    private int getBadgeCount(LiveData<Integer> badgeLiveData) {
        return (badgeLiveData == null || badgeLiveData.getValue() == null) ? 0 : badgeLiveData.getValue();
    }

    /**
     * Pages are added in the same order as the tabs, so the friend list sits at index 0 and the
     * live list at index 1.
     */
    public List<FragmentContainerFragment> getPages() {
        if (pages == null) {
            pages = new ArrayList<>();
            FragmentContainerFragment friendFragment = FragmentContainerFragment.newInstance(FriendMsgListFragment.class);
            pages.add(friendFragment);

            FragmentContainerFragment liveFragment = FragmentContainerFragment.newInstance(LiveMsgListFragment.class);
            pages.add(liveFragment);
        }

        return pages;
    }

    public enum TabType {
        TAB_FRIEND(0),
        TAB_LIVE(1);

        int index;

        TabType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Only 1 maps to TAB_LIVE; every other index, including negative or out-of-range ones,
         * falls back to TAB_FRIEND.
         */
        public static TabType fromIndex(int index) {
            switch (index) {
                case 1:
                    return TAB_LIVE;
                default:
                    return TAB_FRIEND;
            }
        }
    }
}
