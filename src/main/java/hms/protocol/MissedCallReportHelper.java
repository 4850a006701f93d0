/*
 * Reports a beacon exposure event for missed calls at most once per newer call per user,
 * remembering for each uid the last reported call timestamp. That memory is a HashMap loaded from
 * a SharedPreferences file named after the active account. recordExposure updates the map and
 * marks it dirty, and persist rewrites the file only when dirty. release persists and then drops
 * the singleton, so the next getInstance reloads for whichever account is active.
 */
package hms.protocol;

import android.content.SharedPreferences;
import android.support.annotation.MainThread;

import com.google.common.collect.Maps;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.utils.DebugUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 负责对通讯录中的未接通记录上报pv
 *
 * 通话记录
 * exposure,contact_list,missed_call_redpoint
 */

public class MissedCallReportHelper {

    static final String TAG = "MissedCallReportHelper";
    private static final String PREFS_PREFIX = "missed_call_report_";
    private static volatile MissedCallReportHelper instance;

    private SharedPreferences preferences;
    private Map<String, Long> lastReportTimes;
    private boolean dirty = false;

    private MissedCallReportHelper() {
        DebugUtils.checkLoginStateForCreate(TAG);
        String accountId = LoginBusinessHelper.getActiveAccountId();
        preferences = Global.getContext().getSharedPreferences(PREFS_PREFIX + accountId, 0);
        // Copying the lazy transformEntries view into a HashMap converts each stored value once
        // and allows later puts. Non-numeric values become null entries.
        lastReportTimes = new HashMap<>(
            Maps.transformEntries(preferences.getAll(), MissedCallReportHelper::toLong)
        );
    }

    private static Long toLong(String key, Object object) {
        if (object instanceof Number) {
            return ((Number) object).longValue();
        } else {
            return null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock stops two threads from each creating one.
     */
    public static MissedCallReportHelper getInstance() {
        if (instance == null) {
            synchronized (MissedCallReportHelper.class) {
                if (instance == null) {
                    instance = new MissedCallReportHelper();
                }
            }
        }
        return instance;
    }

    @MainThread
    public void recordExposure(UserEntity user) {

        // Only call records go on. A null user, a non-call type, or a direction set to anything
        // but Unanswered returns early, while a null direction counts as unanswered.
        if(user == null || (user.getUserOperType().intValue() != UserRecentOperType.UserRecentOperTypeCall.getValue() ||
            user.getUserOperDirection() != null && user.getUserOperDirection().intValue() != ContactInfo.ContactStatus.Unanswered.getValue())) {
            return;
        }

        String uid = user.getUid();
        long time = user.getUserOperTimestamp();

        Long lastTime = lastReportTimes.get(uid);
        // Reports only when the call is newer than the last report. For example, with 100 stored,
        // timestamp 150 reports and stores 150, while 100 again does nothing.
        if (lastTime == null || lastTime < time) {
            // 上报
            ReportManager.newBeaconReport().setAction("exposure").setPage("contact_list").setElement("missed_call_redpoint").report();
            lastReportTimes.put(uid, time);
            dirty = true;
        }
    }

    @MainThread
    public void persist() {
        if (dirty) {
            dirty = false;
            // clear() drops every stored key first, so the file ends up holding exactly the map's
            // entries with values above zero, leaving out nulls from toLong.
            SharedPreferences.Editor editor = this.preferences.edit().clear();
            for (Map.Entry<String, Long> entry : lastReportTimes.entrySet()) {
                Long value = entry.getValue();
                if (value != null && value > 0) {
                    editor.putLong(entry.getKey(), entry.getValue());
                }
            }
            editor.apply();
        }
    }

    private void flush() {
        persist();
    }

    public static void release() {
        synchronized (MissedCallReportHelper.class) {
            if (instance != null) {
                instance.flush();
                instance = null;
            }
        }
    }
}
