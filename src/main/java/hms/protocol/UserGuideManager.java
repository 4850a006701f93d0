/*
 * Stores per-scene guide flags and counters in the default SharedPreferences and tracks a saved
 * friend count for the slide-up guide. Boolean flags default to true, meaning show the guide, and
 * int values default to 0 when absent; writes use apply. loadGuideStates reads two flags into
 * static fields and posts the stored friend count, then returns an Observable that emits once and
 * completes. friendNumLiveData is registered with EventBus when the class loads, and it adjusts,
 * stores and publishes the count on friend accept and delete events.
 */
package hms.protocol;

import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户引导管理器
 */
public class UserGuideManager {
    public static final String LAUNCH_GUIDE_KEY = "sence_launch_guide";
    public static final String PERMISSION_GUIDE_KEY = "sence_permission_guide";
    public static final String BEAUTY_GUIDE_KEY = "sence_beauty_guide";
    public static final String SLIDE_UP_GUIDE_KEY = "sence_slide_up_guide";
    public static final String SLIDE_UP_FRIEND_NUM_KEY = "sence_slide_up_guide_friend_num";
    public static final String WX_SHARE_GUIDE_KEY = "sence_wx_share_guide";
    public static final String FRIEND_RECOMMEND_GUIDE_KEY = "sence_friend_recommend_guide";
    public static final String KEEP_ALIVE_SETTING_GUIDE_KEY = "sence_keep_alive_setting_guide";
    public static final String LIVE_TAB_GUIDE_KEY = "sence_live_tab_guide";
    public static final String MISSED_GUIDE_KEY = "sence_missed_guide";
    public static final String MASQUE_RULE_KEY = "sence_masque_rule";
    public static final String MASQUE_CHANGE_GUIDE_KEY = "sence_masque_change_guide";
    public static final String AGREEMENT_GUIDE_KEY = "sence_agreement_guide";

    /**
     * 1 when shouldShowGuide returns true for the beauty guide key, otherwise 0; set only by
     * loadGuideStates, as is slideUpGuideShown for the slide-up key.
     */
    public static int beautyGuideShown = 0;
    public static int slideUpGuideShown = 0;

    /**
     * Holds the friend count; its handler methods receive EventBus events because the static block
     * registers this instance.
     */
    public static MutableLiveData<Integer> friendNumLiveData = new FriendNumLiveData<>();


    static UserGuideManager instance;

    /**
     * Lazily created singleton; only the enabled flag is kept per instance.
     */
    public static UserGuideManager getInstance() {
        if (instance == null) {
            synchronized (UserGuideManager.class) {
                if (instance == null) {
                    instance = new UserGuideManager();
                }
            }
        }
        return instance;
    }

    static {
        EventBus.getDefault().register(friendNumLiveData);
    }

    private static final String TAG = "UserGuideManager";

    /**
     * Instance switch with a getter and setter; none of the static methods here read it.
     */
    private boolean enabled = true;

    private UserGuideManager() {
        //默认设置为true
        enabled = true;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }


    /**
     * 开关
     */
    public static boolean shouldShowGuide(String key) {
        boolean re = true;
        // A key that was never written counts as true, so every guide shows until updateGuideFlag
        // stores false for its key.
        re = PreferenceManager.getDefaultSharedPreferences(Global.getContext()).getBoolean(key, re);
        MLog.d(TAG, "shouldShowUserGuide, sence:" + key + ", re:" + re);
        return re;
    }

    public static int getGuideIntValue(String key) {
        int value = 0;
        value = PreferenceManager.getDefaultSharedPreferences(Global.getContext()).getInt(key, value);
        MLog.d(TAG, "getShowUserGuideIntValue, sence:" + key + ", re:" + value);
        return value;
    }

    public static void updateGuideValue(String key, int value) {
        MLog.d(TAG, "updateUserGuide, sence:" + key + ", value:" + value);
        // apply writes to disk asynchronously, while reads made right after already see the new
        // value in memory.
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(Global.getContext()).edit();
        preferences.putInt(key, value);
        preferences.apply();
    }

    /**
     * 更新开关
     */
    public static void updateGuideFlag(String key, boolean shouldShowUserGuide) {
        MLog.d(TAG, "updateUserGuide, sence:" + key + ", shouldShowUserGuide:" + shouldShowUserGuide);
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(Global.getContext()).edit();
        preferences.putBoolean(key, shouldShowUserGuide);
        preferences.apply();
    }

    public static Observable<Object> loadGuideStates() {
        // Flags are read when loadGuideStates is called, not when the Observable is subscribed.
        beautyGuideShown = UserGuideManager.shouldShowGuide(BEAUTY_GUIDE_KEY) ? 1 : 0;
        slideUpGuideShown = UserGuideManager.shouldShowGuide(SLIDE_UP_GUIDE_KEY) ? 1 : 0;
        // postValue lets this run off the main thread; observers get the value later on the main
        // thread.
        friendNumLiveData.postValue(getGuideIntValue(SLIDE_UP_FRIEND_NUM_KEY));
        // The Observable carries no data: subscribers get a single true and then completion,
        // signalling that loading has run.
        return Observable.create((ObservableOnSubscribe<Object>) e -> emitAndComplete(e));
    }

    private static void emitAndComplete(ObservableEmitter<Object> e) throws Exception {
        // 不关心内容,所以是Object
        e.onNext(true);
        e.onComplete();
    }

    public static class FriendNumLiveData<T> extends MutableLiveData<T> {

        /**
         * ThreadMode.MAIN keeps these handlers on the main thread, which the setValue call in
         * saveFriendNum requires.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAcceptFriendEvent(FriendRequestRepository.AcceptFriendEvent event) {
            Integer integer = friendNumLiveData.getValue();
            if (integer == null) {
                integer = 0;
            }
            // A null value counts as 0, so the first accepted friend stores 1.
            integer++;
            UserGuideManager.saveFriendNum(integer);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDelFriendEvent(ContactsRepository2.DeleteFriendEvent event) {
            Integer integer = friendNumLiveData.getValue();
            if (integer == null) {
                integer = 0;
            }
            // The count is not clamped, so a delete while the count is 0 stores and publishes -1.
            integer--;
            UserGuideManager.saveFriendNum(integer);
        }
    }

    public static void resetFriendNum() {
        // Calls setValue through saveFriendNum, so it must run on the main thread.
        saveFriendNum(0);
    }

    private static void saveFriendNum(int numInt) {
        // The count is saved first and then published, so the stored value and the LiveData agree
        // after each call.
        UserGuideManager.updateGuideValue(SLIDE_UP_FRIEND_NUM_KEY, numInt);
        friendNumLiveData.setValue(numInt);
    }
}
