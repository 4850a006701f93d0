/*
 * Turns red-point lists from RedPointBadgeManager into counts and derives the contacts entry badge
 * from them. observe maps the list under each of four keys into a count LiveData: the first
 * entity's count, or 0 for a null or empty list. A change in any of the three observed counts
 * calls refreshRedPoint. refreshRedPoint chooses one of three displays (a numeric badge capped at
 * "99+", a missed-call dot, or nothing) and posts them as text and visibility LiveData. Two flags
 * make each exposure report fire once per appearance and a remove report fire when the badges
 * clear.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.base.redpoint.RedPointEntity;
import com.tencent.videocall.business.config.StrangerConfig;
import com.tencent.videocall.business.notification.GreetRedPoint;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;
import com.tencent.videocall.business.notification.RecentContactRedPoint;
import com.tencent.videocall.business.notification.StrangerContactRedPoint;

import java.util.List;

import hms.protocol.ReportManager;

public class ContactsViewModel extends AndroidViewModel {

    private LiveData<Integer> notificationCountLive;
    private LiveData<Integer> missedCallCountLive;
    private LiveData<Integer> redPointCountLive;
    private LiveData<Integer> requestCountLive;
    private MutableLiveData<String> redPointText = new MutableLiveData<>();
    private MutableLiveData<Boolean> redPointVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> missedCallVisible = new MutableLiveData<>();
    private boolean notificationExposed = false;
    private boolean missedCallExposed = false;

    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Can be called again with the same owner, because observers from an earlier call are removed
     * before new mapped LiveData are built. Only that owner's observers are removed, so passing a
     * different owner leaves the earlier ones attached.
     */
    public void observe(LifecycleOwner lifecycleOwner) {
        if (notificationCountLive != null) {
            notificationCountLive.removeObservers(lifecycleOwner);
        }
        if (missedCallCountLive != null) {
            missedCallCountLive.removeObservers(lifecycleOwner);
        }
        if (redPointCountLive != null) {
            redPointCountLive.removeObservers(lifecycleOwner);
        }
        if (requestCountLive != null) {
            requestCountLive.removeObservers(lifecycleOwner);
        }
        notificationCountLive = Transformations.map(RedPointBadgeManager.getInstance().getRedPoints(GreetRedPoint.REDPOINT_KEY),
                list -> toNotificationCount(list));
        missedCallCountLive = Transformations.map(RedPointBadgeManager.getInstance().getRedPoints(RecentContactRedPoint.REDPOINT_KEY),
                list -> toMissedCallCount(list));
        redPointCountLive = Transformations.map(RedPointBadgeManager.getInstance().getRedPoints(StrangerContactRedPoint.STRANGER_CONTACT_ID),
                list -> toRequestCount(list));
        requestCountLive = Transformations.map(RedPointBadgeManager.getInstance().getRedPoints(RenlevexMsgRedPoint.REDPOINT_KEY),
                list -> toRedPointCount(list));
        notificationCountLive.observe(lifecycleOwner, count -> onNotificationChanged(count));
        missedCallCountLive.observe(lifecycleOwner, count -> onMissedCallChanged(count));
        redPointCountLive.observe(lifecycleOwner, count -> onRedPointChanged(count));
    }

    /**
     * Each converter reads only the first entity in the list; any later entries are ignored.
     */
    private static Integer toNotificationCount(List list) {
        if (list == null || list.size() < 1) {
            return 0;
        }
        return ((RedPointEntity) list.get(0)).count;
    }

    private static Integer toMissedCallCount(List list) {
        if (list == null || list.size() < 1) {
            return 0;
        }
        return ((RedPointEntity) list.get(0)).count;
    }

    private static Integer toRequestCount(List list) {
        if (list == null || list.size() < 1) {
            return 0;
        }
        return ((RedPointEntity) list.get(0)).count;
    }

    private static Integer toRedPointCount(List list) {
        if (list == null || list.size() < 1) {
            return 0;
        }
        return ((RedPointEntity) list.get(0)).count;
    }

    /**
     * refreshRedPoint rereads every count from the mapped LiveData rather than using the argument.
     */
    private void onNotificationChanged(Integer count) {
        refreshRedPoint();
    }

    private void onMissedCallChanged(Integer count) {
        refreshRedPoint();
    }

    private void onRedPointChanged(Integer count) {
        refreshRedPoint();
    }

    /**
     * Once the fields are nulled, every getter returns 0 or false. The final refreshRedPoint
     * therefore takes the empty branch, hides all badges and sends a remove report for each
     * exposure still flagged.
     */
    public void unobserve(LifecycleOwner lifecycleOwner) {
        if (notificationCountLive != null) {
            notificationCountLive.removeObservers(lifecycleOwner);
            notificationCountLive = null;
        }
        if (missedCallCountLive != null) {
            missedCallCountLive.removeObservers(lifecycleOwner);
            missedCallCountLive = null;
        }
        if (redPointCountLive != null) {
            redPointCountLive.removeObservers(lifecycleOwner);
            redPointCountLive = null;
        }
        if (requestCountLive != null) {
            requestCountLive.removeObservers(lifecycleOwner);
            requestCountLive = null;
        }
        refreshRedPoint();
    }

    private int getNotificationCount() {
        if (notificationCountLive != null) {
            Integer val = notificationCountLive.getValue();
            if (val != null) {
                return val;
            }
        }
        return 0;
    }

    /**
     * Returns 0 unless both LiveData exist. The stranger count is added only when the stranger
     * entry is enabled. For example, 3 notifications and 4 strangers give 7 when it is enabled and
     * 3 when it is not.
     */
    private int getTotalRedPointCount() {
        if (notificationCountLive != null && redPointCountLive != null) {
            Integer notificationCount = notificationCountLive.getValue();
            Integer strangerCount = redPointCountLive.getValue();
            if (notificationCount == null) {
                notificationCount = 0;
            }
            if (strangerCount == null) {
                strangerCount = 0;
            }
            if (StrangerConfig.getInstance().isEntryEnabled()) {
                return notificationCount + strangerCount;
            } else {
                return notificationCount;
            }
        }
        return 0;
    }

    /**
     * The numeric badge takes priority over the missed-call dot, so the two are never posted
     * visible together. For example, a total of 120 posts "99+", while a total of 0 with one
     * missed call shows only the dot.
     */
    private void refreshRedPoint() {
        int totalRedPoint = getTotalRedPointCount();
        if (totalRedPoint > 0) {
            redPointText.postValue(totalRedPoint > 99 ? "99+" : String.valueOf(totalRedPoint));
            redPointVisible.postValue(true);
            missedCallVisible.postValue(false);
            int notificationCount = getNotificationCount();
            // notificationExposed stays true until the empty branch resets it, so a rising count
            // is not reported again.
            if (!notificationExposed && notificationCount > 0) {
                notificationExposed = true;
                ReportManager.newBeaconReport()
                        .setAction("exposure")
                        .setPage("uni_capture")
                        .setModule("notification_redpoint")
                        .setCount(notificationCount)
                        .report();
            }
        } else {
            // Moving from the numeric badge to the missed-call dot leaves notificationExposed set.
            // Its remove report waits until both badges are gone.
            if (hasMissedCall()) {
                redPointText.postValue("");
                redPointVisible.postValue(false);
                missedCallVisible.postValue(true);
                if (!missedCallExposed) {
                    missedCallExposed = true;
                    ReportManager.newBeaconReport()
                            .setAction("exposure")
                            .setPage("uni_capture")
                            .setModule("missed_call_redpoint")
                            .report();
                }
            } else {
                redPointText.postValue("");
                redPointVisible.postValue(false);
                missedCallVisible.postValue(false);
                if (notificationExposed) {
                    notificationExposed = false;
                    ReportManager.newBeaconReport()
                            .setAction("remove")
                            .setPage("uni_capture")
                            .setModule("notification_redpoint")
                            .report();
                }
                if (missedCallExposed) {
                    missedCallExposed = false;
                    ReportManager.newBeaconReport()
                            .setAction("remove")
                            .setPage("uni_capture")
                            .setModule("missed_call_redpoint")
                            .report();
                }
            }
        }
    }

    public MutableLiveData<String> getRedPointText() {
        return redPointText;
    }

    public MutableLiveData<Boolean> getRedPointVisible() {
        return redPointVisible;
    }

    public MutableLiveData<Boolean> getMissedCallVisible() {
        return missedCallVisible;
    }

    /**
     * Returns false when nothing is observed or the count has no value yet.
     */
    private boolean hasMissedCall() {
        if (missedCallCountLive != null) {
            Integer val = missedCallCountLive.getValue();
            return val != null && val > 0;
        } else {
            return false;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
