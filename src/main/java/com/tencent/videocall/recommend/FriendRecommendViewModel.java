/*
 * Holds the friend-recommendation state for one screen. It takes the recommend state from the
 * shared repository, exposes its list LiveData and a loading flag, and tracks how often the guide
 * has been shown through a cached counter backed by a guide setting. The expected order is
 * setLifecycleOwner, then loadAccount, then refresh. release detaches observers and resets the
 * cached fields, so the next loadAccount starts a fresh cycle.
 */
package com.tencent.videocall.recommend;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.MLog;

import java.util.List;

import hms.protocol.ContactNamePair;
import hms.protocol.FriendRecommendRepository;
import hms.protocol.LoadState;
import hms.protocol.ReportManager;
import hms.protocol.UserGuideManager;

public class FriendRecommendViewModel extends AndroidViewModel {
    public static final String TAG = "FriendRecommendViewModel";
    /**
     * Once the count reaches this value the recommendations are no longer loaded or shown.
     */
    public static final int MAX_SHOW_TIMES = 2;  // 最大展示次数

    private FriendRecommendRepository.FriendRecommendState account;
    private FriendRecommendRepository repository;
    private LifecycleOwner lifecycleOwner;
    private Observer<List<ContactNamePair>> listObserver;
    /**
     * Limits recordExposure to one storage update and one report per load cycle, until release
     * clears it.
     */
    private boolean exposureRecorded;
    /**
     * -1 means the count has not been read from storage yet; getShowedTimes reads it lazily.
     */
    private int showedTimes = -1;

    public FriendRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void loadAccount() {
        repository = FriendRecommendRepository.getInstance();
        account = repository.getRecommendData();
    }

    public void release() {
        if (account != null) {
            // Removing by owner drops every observer registered with that owner, including the
            // presenter's list observer, because both use the same activity.
            if (account.recommends != null) account.recommends.removeObservers(lifecycleOwner);
            if (account.status != null) account.status.removeObservers(lifecycleOwner);
            account = null;
        }
        repository = null;
        exposureRecorded = false;
        // Resetting to -1 forces the next getShowedTimes to reread storage, which picks up the
        // count written by recordExposure.
        showedTimes = -1;
    }

    public int getShowedTimes() {
        if (showedTimes < 0) {
            // The first call normally comes from the presenter on an I/O thread, and later calls
            // return the cached value.
            showedTimes = UserGuideManager.getGuideIntValue("sence_friend_recommend_guide");
            MLog.d(TAG, "getShowedTimes from sp: " + showedTimes);
        }
        return showedTimes;
    }

    public void markGuideShown() {
        // The cache is updated as well as storage, so later checks in the same session see the
        // limit without a reread.
        showedTimes = MAX_SHOW_TIMES;
        UserGuideManager.updateGuideValue("sence_friend_recommend_guide", MAX_SHOW_TIMES);
    }

    public LiveData<List<ContactNamePair>> getRecommendList() {
        return account == null ? null : account.recommends;
    }

    public boolean isLoading() {
        if (account == null) {
            MLog.d(TAG, "isLoading, account not set");
            return false;
        }

        LoadState st = account.status.getValue();
        // A status with no value posted yet counts as not loading.
        if (st == null) return false;
        return st.getStatus() == LoadState.Status.RUNNING;
    }


    public void refresh() {
        if (repository != null && account != null) {
            // One observer instance is reused, so repeated refresh calls with the same owner do
            // not register it twice.
            if (listObserver == null) {
                listObserver = list -> recordExposure(list);
            }
            account.recommends.observe(lifecycleOwner, listObserver);

            // 触发更新
            repository.fetchRecommendList();
        } else {
            MLog.d(TAG, "refresh, account not set");
        }
    }

    private void recordExposure(List<ContactNamePair> list) {
        // A null or empty list is not counted as an exposure.
        if (list == null || list.size() <= 0) return;
        if (exposureRecorded) return;
        MLog.d(TAG, "update ShowedTimes to sp: " + (showedTimes + 1));
        // Only storage gets the incremented value and the cached field stays unchanged. For
        // example, a cached 0 stores 1. After release and reload, getShowedTimes returns 1, and
        // the next exposure stores 2, which reaches MAX_SHOW_TIMES.
        UserGuideManager.updateGuideValue("sence_friend_recommend_guide", showedTimes + 1);
        ReportManager.newBeaconReport()
                .setAction("exposure").setPage("uni_capture")
                .setModule("recommend").setCount(list.size())
                .report();
        exposureRecorded = true;
    }
}
