package com.tencent.videocall.base.redpoint;

import com.tencent.videocall.business.notification.GreetRedPoint;
import com.tencent.videocall.business.notification.RecentContactRedPoint;
import com.tencent.videocall.business.notification.RenlevexMsgRedPoint;
import com.tencent.videocall.business.notification.RenlevexStrangerMsgRedPoint;
import com.tencent.videocall.business.notification.StrangerContactRedPoint;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.base.redpoint.db.RedPointDao;
import com.tencent.videocall.base.redpoint.db.RedPointDatabase;
import com.tencent.videocall.base.redpoint.db.RedPointLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import hms.protocol.BadgeCounter;

/**
 * 红点管理类
 *
 * # 登录成功时拉取所有红点
 *
 * # 切到前台时，再次拉取数据，更新本地存储
 *
 * # 在后台上报所有红点
 *
 * # 输出
 *  1、红点合并数，用于上报和外置角标
 *  2、按类型输出红点LiveData，用于观察者登记
 */
public class RedPointBadgeManager {
    private static final String TAG = "RedPointBadgeManager";
    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * the lock, so they never see a half-built manager.
     */
    private static volatile RedPointBadgeManager instance;

    private RedPointBadgeManager() {
    }

    public static RedPointBadgeManager getInstance() {
        if (instance == null) {
            synchronized (RedPointBadgeManager.class) {
                // Second check under the lock keeps two threads that both passed the first check
                // from creating two managers.
                if (instance == null) {
                    instance = new RedPointBadgeManager();
                }
            }
        }
        return instance;
    }

    private LiveData<RedPointEntity> redPointLiveData;

    /**
     * Keyed by RedPointLogic.getType(); server items whose type has no entry here are dropped, not
     * stored.
     */
    private Map<String, RedPointLogic> logics = new HashMap<>();

    private AtomicBoolean inited = new AtomicBoolean(false);

    /**
     * Only written by the one-shot observer in reportAllPoints, so it stays 0 until the app has
     * gone to the background once while logged in.
     */
    public int badgeCount = 0;

    private RedPointDatabase database = RedPointDatabase.getDefaultInstance();

    private RedPointDao dao = database.getRedPointDao();

    private Executor executor = database.ioExecutor;

    /**
     * 初始化红点管理器
     */
    public void init() {
        // compareAndSet makes init idempotent; a second call would otherwise add duplicate
        // observers and fire every request twice.
        if (!inited.compareAndSet(false, true)) {
            MLog.w(TAG,"RedPointBadgeManager has already inited and should not init again");
            return;
        }
        registerLogic(new GreetRedPoint());
        registerLogic(new RecentContactRedPoint());
        registerLogic(new RenlevexMsgRedPoint());
        registerLogic(new RenlevexStrangerMsgRedPoint());
        registerLogic(new StrangerContactRedPoint());

        initObservers();
    }

    /**
     * 监听登陆 & app切换前后台
     */
    private void initObservers() {
        // login state
        ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getLoginLogic().addLoginStateObserver(this::onLoginStateChanged);

        // app in back ground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // Process-level ON_STOP fires when the whole app leaves the foreground, not per
            // activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                // if user move to back ground
                if (LoginBusinessHelper.getInstance().isLoggedIn()) {
                    MLog.i(TAG,"onApplicationEnterBackground with non-null uid, reportAllPoints", TAG, "LifecycleObserver::onMoveToBackGround");
                    reportAllPoints();
                } else {
                    MLog.i(TAG,"onMoveToBackground but no login, do nothing", TAG, "LifecycleObserver::onMoveToBackground");
                }
            }

            // Process-level ON_START also fires on the first launch, so an already-logged-in user
            // gets a fetch here as well as from the login observer.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onApplicationEnterForeground(){
                if (LoginBusinessHelper.getInstance().isLoggedIn()) {
                    MLog.d(TAG,"onApplicationEnterForeground with LOGIN_SUCCESS, requestAllPoints", TAG, "LifecycleObserver::onApplicationEnterForeground");
                    requestAllPoints();
                } else {
                    MLog.i(TAG,"onApplicationEnterForeground but no login, do nothing", TAG, "LifecycleObserver::onMoveToBackground");
                }
            }
        });
    }

    private void onLoginStateChanged(int prevState, int newState) {
        MLog.d(TAG,"login state change from " + prevState + " to " + newState);
        // Compares against the enum's ordinal, so this relies on the observer's int states
        // following RALoginState's declaration order.
        if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
            MLog.i(TAG,"requestAllPoints", TAG, "init::IRALoginStateObserver::onChanged");
            requestAllPoints();
        } else if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
            // nothing to do on logout
        }
    }

    public void putRedPoint(RedPointEntity redPointEntity) {
        MLog.d(TAG,"putRedPoint " + redPointEntity, TAG, "putRedPoint");
        // Runs on the database io executor; the row may not be stored yet when this returns.
        executor.execute(() -> saveRedPoint(redPointEntity));
    }

    private void saveRedPoint(RedPointEntity redPointEntity) {
        dao.insertAll(Lists.newArrayList(redPointEntity));
    }

    public void refreshAllPoints() {
        requestAllPoints();
    }

    public void requestAllPoints() {
        // Avoids a network call with no active account; the account is read again when the
        // response arrives.
        if (TextUtils.isEmpty(LoginBusinessHelper.getActiveAccountId())) {
            MLog.e(TAG,"requestAllPoints get uid failed, check your login status");
            return;
        }

        requester.requestAllPoints(new RedPointWebService.PointsCallback() {
            @Override
            public void onSuccess(List<RedPointWebService.RedPointItem> items) {
                // Entities are stored under whichever account is active when the response arrives,
                // which may differ from the one that sent the request.
                String uid = LoginBusinessHelper.getActiveAccountId();
                if (TextUtils.isEmpty(uid)) {
                    MLog.e(TAG,"get uid failed, check your login status");
                    return;
                }
                // keep only redPoints whose type has a registered logic
                List<RedPointEntity> redPointItemList = Lists.newArrayList(Iterables.transform(Iterables.filter(items, this::hasLogic), item -> toEntity(uid, item)));

                // save all redPoints to db
                executor.execute(() -> saveAll(redPointItemList));
            }

            private boolean hasLogic(RedPointWebService.RedPointItem item) {
                // Assertions are off unless enabled; a null item fails on item.type regardless.
                assert item != null;
                RedPointLogic logic = logics.get(item.type);

                if (logic != null) {
                    return true;
                }

                MLog.d(TAG,"ignored unknown redPoint type " + item.type);
                return false;
            }

            private RedPointEntity toEntity(String uin, RedPointWebService.RedPointItem item) {
                assert item != null;
                RedPointEntity entity = new RedPointEntity(Objects.requireNonNull(uin), item.type, item.uin, item.count, item.text, item.img, item.status);

                RedPointLogic logic = logics.get(item.type);
                // Holds because hasLogic filtered on the same map before this transform ran.
                assert logic != null;
                MLog.d(TAG,"notify redPointEntity by type " + item.type);
                logic.handle(entity);

                return entity;
            }

            private void saveAll(List<RedPointEntity> redPointItemList) {
                dao.insertAll(redPointItemList);
            }

            @Override
            public void onError(RANetworkError e) {
                // Errors are only logged; locally stored points keep their previous values.
                MLog.d(TAG,"requestAllPoints came with error " + e);
            }
        });
    }

    public void registerLogic(RedPointLogic redPointLogic) {
        if (redPointLogic == null) {
            MLog.w(TAG,"pass null object to registerLogic, check your code");
            return;
        }
        // A later logic with the same type replaces the earlier one.
        logics.put(redPointLogic.getType(), redPointLogic);
    }

    @Nullable
    public LiveData<RedPointEntity> getBadgeLiveData() {
        // Null when there is no active account.
        return getBadgeCountLiveData(LoginBusinessHelper.getActiveAccountId());
    }

    @VisibleForTesting
    @Nullable
    public LiveData<RedPointEntity> getBadgeCountLiveData(String uin) {
        if (TextUtils.isEmpty(uin)) {
            MLog.e(TAG,"getBadgeCount pass empty or null uin, check your login status");
            return null;
        }
        // Every call builds a new LiveData whose sum is recomputed on each database change for
        // this uin.
        return Transformations.map(RedPointLiveData.observeByUin(database, dao, uin),
                RedPointBadgeManager::sumRedPoints);
    }

    private static RedPointEntity sumRedPoints(List<RedPointEntity> redPointEntities) {
        // The seed has an empty uin and null type. merge keeps the left side's fields, so only
        // count accumulates. Counts 2, 0 and 3 give 5; a null or empty list gives 0.
        RedPointEntity startRedPoint = new RedPointEntity("");
        if (redPointEntities != null) {
            for (RedPointEntity redPointEntity : redPointEntities) {
                startRedPoint = startRedPoint.merge(redPointEntity);
            }
        }

        return startRedPoint;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * 上报所有的red points
     */
    private void reportAllPoints() {
        LiveData<RedPointEntity> liveData = getBadgeLiveData();
        if (liveData == null) {
            MLog.i(TAG,"null redPoints found, return");
            return;
        }
        // One-shot observer: detached after the first non-null value; null emissions keep it
        // attached.
        liveData.observeForever(new Observer<RedPointEntity>() {
            @Override
            public void onChanged(@Nullable RedPointEntity redPointEntity) {
                onValue(redPointEntity);
            }

            public void onValue(@Nullable RedPointEntity redPointEntity) {
                if (redPointEntity == null) {
                    return;
                }

                badgeCount = redPointEntity.count;
                BadgeCounter.applyCount(Global.getContext(), redPointEntity.count);
                MLog.d(TAG, "ShortcutBadger show count:" + redPointEntity.count);

                // The network report runs off the main thread with the count from this emission.
                executor.execute(() -> reportCount(redPointEntity));
                liveData.removeObserver(this);
            }

            private void reportCount(@Nullable RedPointEntity redPointEntity) {
                reportBadgeCount(redPointEntity.count);
            }
        });
    }

    private void reportBadgeCount(int count) {
        // Negative sums are logged and not reported.
        if (count < 0) {
            MLog.e(TAG,"Invalid redPoint count " + count);
            return;
        }

        MLog.i(TAG,"reportRedPoint count " + count);
        requester.reportRedPoint(count);
    }

    /**
     * 红点网络请求
     */
    private RedPointWebService requester = new RedPointWebService();

    /**
     * 清除指定用户指定类型某些ID的红点
     */
    @VisibleForTesting
    void clearRedPoint(String uin, @NonNull final String type, final List<String> idList) {
        // Any failed check returns before a network call or an observer is set up.
        if (TextUtils.isEmpty(type)) {
            MLog.e(TAG,"clearRedPoint Invalid type, check your login status");
            return;
        }

        if (TextUtils.isEmpty(uin)) {
            MLog.e(TAG,"clearRedPoint Invalid uin, check your login status");
            return;
        }

        if (idList == null) {
            MLog.w(TAG,"pass null object to clearRedPoint, check your code");
            return;
        }

        if (idList.size() == 0) {
            MLog.w(TAG,"pass empty idList to clearRedPoint, check your code");
            return;
        }

        // Null only for an empty uin, which is rejected above.
        LiveData<RedPointEntity> liveData = getBadgeCountLiveData(uin);
        if (liveData == null) {
            return;
        }

        liveData.observeForever(new Observer<RedPointEntity>() {
            @Override
            public void onChanged(@Nullable RedPointEntity redPointEntity) {
                onValue(redPointEntity);
            }
            public void onValue(@Nullable RedPointEntity redPointEntity) {
                if (redPointEntity == null) {
                    return;
                }
                // Passes the summed count of all types for this uin, not the count of this type
                // alone.
                requester.clearRedPoints(type, idList, redPointEntity.count, new RedPointWebService.ClearCallback() {
                    @Override
                    public void onSuccess(int remain) {
                        MLog.d(TAG,"clearRedPoint success redPoint type: " + type + ", remain count " + remain);
                        // On success the stored count for this uin and type becomes the server's
                        // remaining value.
                        executor.execute(() -> updateRemainCount(uin, type, remain));
                    }

                    private void updateRemainCount(String uin, @NonNull final String type, int remain) {
                        dao.updateCount(uin, type, remain);
                    }

                    @Override
                    public void onError(RANetworkError e) {
                        // Only this error code leads to a local change. decreaseCount is given the
                        // number of ids, so clearing 3 ids passes 3. All other errors leave the
                        // store untouched.
                        if (e.mErrorCode == -12421) {
                            MLog.w(TAG, "clearRedPoint success but update redPoint failed");
                            executor.execute(() -> decreaseByIds(uin, type, idList));
                        } else {
                            MLog.d(TAG,"clearRedPoint with error " + e);
                        }
                    }

                    private void decreaseByIds(String uin, @NonNull final String type, List<String> idList) {
                        dao.decreaseCount(uin, type, idList.size());
                    }
                });
                liveData.removeObserver(this);
            }
        });
    }

    /**
     * 清除指定type的指定ids的红点
     */
    public void clearRedPoints(String type, final List<String> idList) {
        // Copies the list so that later changes by the caller cannot affect what the asynchronous
        // callbacks use.
        final List<String> idc = new ArrayList<>(idList);
        clearRedPoint(LoginBusinessHelper.getActiveAccountId(), type, idc);
    }

    /**
     * 清除某type下的所有红点
     */
    @VisibleForTesting
    private void clearAllRedPoint(String uin, String type) {
        // Null only when there is no active account.
        LiveData<RedPointEntity> liveData = getBadgeCountLiveData(uin);
        if (liveData == null) {
            MLog.e(TAG, "get null livedata in clearAllRedPoint, check log");
            return;
        }

        liveData.observeForever(new Observer<RedPointEntity>() {
            @Override
            public void onChanged(@Nullable RedPointEntity redPointEntity) {
                onValue(redPointEntity);
            }
            public void onValue(@Nullable RedPointEntity redPointEntity) {
                if (redPointEntity == null) {
                    return;
                }
                // Passes the summed count of all types, as in clearRedPoint.
                requester.clearAllRedPoints(type, redPointEntity.count, new RedPointWebService.ClearCallback() {
                    @Override
                    public void onSuccess(int remain) {
                        MLog.d(TAG,"clearRedPoint success redPoint type: " + type + ", remain count " + remain);
                        executor.execute(() -> updateRemainCount(uin, type, remain));
                    }

                    private void updateRemainCount(String uin, String type, int remain) {
                        dao.updateCount(uin, type, remain);
                    }

                    @Override
                    public void onError(RANetworkError e) {
                        // Same error code check as in clearRedPoint. Here decreaseCount is called
                        // with 0 rather than an id count.
                        if (e.mErrorCode == -12421) {
                            MLog.w(TAG,"clearRedPoint success but update redPoint failed");
                            executor.execute(() -> resetCount(uin, type));
                        } else {
                            MLog.d(TAG,"clearRedPoint with error " + e);
                        }
                    }

                    private void resetCount(String uin, String type) {
                        dao.decreaseCount(uin, type, 0);
                    }
                });
                liveData.removeObserver(this);
            }
        });
    }

    public void clearAllRedPoints(String type) {
        clearAllRedPoint(LoginBusinessHelper.getActiveAccountId(), type);
    }

    public LiveData<List<RedPointEntity>> getRedPoints(String type) {
        MLog.d(TAG,"get live data of " + LoginBusinessHelper.getActiveAccountId());
        return getRedPointsOfType(LoginBusinessHelper.getActiveAccountId(), type);
    }

    @VisibleForTesting
    public LiveData<List<RedPointEntity>> getRedPointsOfType(String uin, String type) {
        if (TextUtils.isEmpty(uin)) {
            MLog.e(TAG,"pass empty or null uin to getRedPoint, check your login status");
            // Returns an empty LiveData that never emits, rather than null as
            // getBadgeCountLiveData does.
            return new MutableLiveData<>();
        }

        return RedPointLiveData.observeByUinAndType(database, dao, uin, type);
    }
}
