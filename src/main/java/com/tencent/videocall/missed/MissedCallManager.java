/*
 * Groups bursts of "missed call" taps on a friend into one Poke request. Each tap vibrates, marks
 * the manager active and queues MSG_CLICK on a private worker thread. ClickHandler counts taps for
 * the current friend and restarts a 500 ms check. When taps pause, or a different friend is
 * tapped, it flushes the burst: it sends the count, files analytics, shows a toast, stamps the
 * friend's recent-operation record and notifies the callback on the main thread. setActive(false)
 * posts MissedEvent on the EventBus.
 */
package com.tencent.videocall.missed;

import android.arch.lifecycle.LiveData;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import java.io.IOException;
import java.util.ArrayList;

import hms.protocol.PokeReq;
import hms.protocol.PokeRsp;
import hms.protocol.PokeType;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;
import hms.protocol.UserRecentOperMiss;
import hms.protocol.UserRecentOperType;

import org.greenrobot.eventbus.EventBus;

public class MissedCallManager {
    private static final String LOG_TAG = MissedCallManager.class.getSimpleName() + ".missed_ta";
    private static final int MSG_CLICK = 1;
    private static final int MSG_CHECK_DONE = 2;
    /**
     * Quiet time in ms after the last tap before a burst is treated as finished.
     */
    private static final int CLICK_DELAY_MS = 500;

    private static MissedCallManager instance = null;

    private HandlerThread workThread = null;
    private ClickHandler workHandler =  null;
    private ClickCallback callback;
    private boolean active = false;
    /**
     * Last tap source set by onClick and copied into each message. handleClick reuses whatever
     * value was set last.
     */
    private int clickType = -1;

    /**
     * Creates the singleton on first use. ClickHandler calls back through the static instance,
     * which already exists by the time any message is handled.
     */
    public static  MissedCallManager getInstance() {
        if (instance == null) {
            synchronized (MissedCallManager.class) {
                instance = new MissedCallManager();
            }
        }
        return instance;
    }

    Vibrator vibrator;
    /**
     * Starts one worker thread that serves every tap for the life of the process.
     */
    private MissedCallManager() {
        workThread = new HandlerThread("missed_work_handler");
        workThread.start();
        workHandler = new ClickHandler(workThread.getLooper());

        vibrator = (Vibrator)Global.getContext().getSystemService(Global.getContext().VIBRATOR_SERVICE);
    }

    /**
     * Passes a null callback, which replaces any callback registered by an earlier handleClick.
     */
    public void onClick(String uid, int type) {
        clickType = type;
        handleClick(uid, null);
    }

    /**
     * Queues the tap before storing the callback, and the latest caller's callback receives the
     * notifications. Each tap vibrates for 10 ms.
     */
    public void handleClick(String uid, final ClickCallback callback) {
        Message msg = workHandler.obtainMessage(MSG_CLICK);
        msg.obj = uid;
        msg.arg1 = clickType;
        workHandler.sendMessage(msg);

        vibrator.vibrate(10);

        this.callback = callback;

        setActive(true);
    }

    /**
     * Its fields are touched only on the worker looper, so they need no locking.
     */
    private static class ClickHandler extends Handler{
        private int clickCount = 0;
        private long lastClickTime = 0;
        private String friendUid = "";
        private int clickType = -1;

        public ClickHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLICK:
                    String uid = (String) msg.obj;
                    // A tap on a different friend first flushes the previous friend's pending
                    // count.
                    if (!TextUtils.equals(friendUid,  uid)) {
                        flushClicks();
                    }
                    friendUid = uid;
                    clickType = msg.arg1;
                    clickCount++;
                    // Reports progress on every tenth tap in a burst, for example at 10 and 20.
                    if (clickCount % 10 == 0) {
                        instance.notifyCount(clickCount);
                    }
                    lastClickTime = System.currentTimeMillis();
                    if (isTimeout()) {
                        flushClicks();
                        instance.setActive(false);
                    } else {
                        scheduleTimeout();
                        MLog.d(LOG_TAG, "mClickedCount:" + clickCount);
                    }
                    break;

                // Because scheduleTimeout removes earlier checks, this check follows the latest
                // tap. For example, taps at 0 and 300 ms lead to a check at 800 ms, which flushes
                // a count of 2.
                case MSG_CHECK_DONE:
                    if (isTimeout()) {
                        flushClicks();
                        instance.setActive(false);
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * A lastClickTime of 0 means no burst is pending, so the result is false.
         */
        private boolean isTimeout() {
            return  lastClickTime != 0 && (System.currentTimeMillis() - lastClickTime) >=
                    CLICK_DELAY_MS;
        }
        private void scheduleTimeout() {
            removeMessages(MSG_CHECK_DONE);
            Message msg = obtainMessage(MSG_CHECK_DONE);
            msg.obj = friendUid;
            sendMessageDelayed(msg, CLICK_DELAY_MS);
        }
        private void flushClicks() {
            // With no friend or no counted taps, nothing is sent and no toast or callback follows.
            if (TextUtils.isEmpty(friendUid) || (clickCount == 0)) {
                return;
            }
            MLog.d(LOG_TAG, "onContinuousClickedDone, mClickedCount:" + clickCount);
            reportClicks(friendUid, clickCount);
            // clickType selects the report page. Types 1 and 2 go to mini_profile with source "1"
            // or "2", type 4 goes to aio_chat, and any other value, including -1, goes to
            // contacts_list with an extra DC report. A single tap is reported as miss_one and more
            // taps as miss_more.
            if (clickType == 1) {
                ReportManager.newBeaconReport().setEventType("click").setPage("mini_profile").setAction(clickCount == 1 ? "miss_one" : "miss_more").setSource("1").setTargetUid(friendUid).report();
            } else if (clickType == 2) {
                ReportManager.newBeaconReport().setEventType("click").setPage("mini_profile").setAction(clickCount == 1 ? "miss_one" : "miss_more").setSource("2").setTargetUid(friendUid).report();
            } else if (clickType == 4) {
                ReportManager.newBeaconReport().setEventType("click").setPage("aio_chat").setAction(clickCount == 1 ? "miss_one" : "miss_more").setTargetUid(friendUid).report();
            } else {
                ReportManager.newBeaconReport().setEventType("click").setPage("contacts_list").setAction(clickCount == 1 ? "miss_one" : "miss_more").setTargetUid(friendUid).report();
                ReportManager.newDcReport().setReportId("37").setEventType("click").setSource("2").setPage("contacts_list").setValue(clickCount == 1 ? "1" : "2").setAction(clickCount == 1 ? "miss_one" : "miss_more").setTargetUid(friendUid).report();
            }
            // This drops the pending timeout check; taps still queued are counted later.
            removeMessages(MSG_CHECK_DONE);
             // For example, one tap shows the plain tip, while 3 taps format 3 into the counted
             // tip.
             boolean isSingleClick = clickCount < 2;
            ToastUtil.showToast(
                    Global.getContext(),
                    isSingleClick ? Global.getContext().getString(R.string.contact_miss_clicked_tips) : String.format(Global.getContext().getString(R.string.contact_miss_clicked_tips_x), clickCount)
            );
            // Resets the counters so the next tap starts a new burst. friendUid is kept, so
            // further taps on the same friend do not trigger a flush at the friend-change check.
            lastClickTime = 0;
            clickCount = 0;
            clickType = -1;
            // Both calls run on the worker thread; notifyClickEnd then hands the callback to the
            // main looper.
            instance.updateRecent(friendUid);
            instance.notifyClickEnd();
        }
        /**
         * The whole burst count goes in one PokeReq of type friend. A failure is only logged, and
         * the taps are not resent.
         */
        private void reportClicks(String uid, int count) {
            if (count <= 0) {
                return;
            }

            MLog.i(LOG_TAG, "doReqMissed," + uid + " count:" + count);
            PokeReq req = new PokeReq(PokeType.PokeTypeFriend, uid, count);
            sendPackage("BeautyVideoService.Poke", req.encode(), new IRASendPackageCallback() {
                @Override
                public void onSuccess(long seq, String method, byte[] data) {
                    MLog.i(LOG_TAG, "onSuccess", "doReqMissed", "doReqMissed");

                    try {
                        PokeRsp rsp = PokeRsp.ADAPTER.decode(data);
                    } catch (IOException e) {
                        MLog.printErrStackTrace(LOG_TAG, "parse doReqMissed Rsp error", e);
                    }
                }

                @Override
                public void onError(long seq, String method, RANetworkError error) {
                    MLog.e(LOG_TAG, "onError " + error, "doReqMissed");

                }
            });
        }

        /**
         * The network module is looked up by name from RAF, and the request waits at most 5000 ms.
         */
        private static void sendPackage(String method, byte[] data, IRASendPackageCallback callback) {
            IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
            communicationModule.getNetworkLogic().sendPackage(method, data, 5 * 1000, callback);
        }

    };

    public interface ClickCallback {
        void onClickEnd();
        void onCount(int count);
    }
    public void notifyCount(final int count) {

        // Reads callback once into a local, so a later handleClick replacing it does not redirect
        // a delivery already posted.
        final ClickCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cb.onCount(count);
                }
            });
        }
    }

    public void notifyClickEnd() {
        final ClickCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cb.onClickEnd();
                }
            });
        }
    }

    public static class MissedEvent {
        public MissedEvent() {}
    }

    /**
     * Reads the LiveData's current value synchronously; when it holds no value yet, the record is
     * left unchanged. Otherwise a copy is stamped with the time in seconds, the miss operation
     * type and the default direction, then written back.
     */
    private void updateRecent(String friendUid) {
        LiveData<UserEntity> liveData = UserRepository.getInstance().getUserInfo(friendUid);
        UserEntity oldUserInfo = liveData.getValue();
        if (oldUserInfo != null) {
            // 这里需要把旧userEntity的数据同步给新实体
            UserEntity userEntity = new UserEntity();
            userEntity.setUid(oldUserInfo.getUid());
            userEntity.copyFrom(oldUserInfo);
            userEntity.setUserOperTimestamp(System.currentTimeMillis() / 1000);
            userEntity.setUserOperType(UserRecentOperType.UserRecentOperTypeMiss.getValue());
            userEntity.setUserOperDirection(UserRecentOperMiss.DEFAULT_DIRECTION.getValue());
            ArrayList<UserEntity> userEntityList = new ArrayList<>(1);
            userEntityList.add(userEntity);
            UserRepository.getInstance().insertOrUpdateUsers(userEntityList);
        }
    }

    /**
     * Synchronized because the worker thread clears the flag while callers set and read it.
     */
    public synchronized boolean isActive() {
        return active;
    }

    /**
     * Clearing the flag posts MissedEvent every time, even if the flag was already false.
     */
    public synchronized void setActive(boolean active) {
        this.active = active;
        if (!active) {
            EventBus.getDefault().post(new MissedEvent());
        }
    }
}
