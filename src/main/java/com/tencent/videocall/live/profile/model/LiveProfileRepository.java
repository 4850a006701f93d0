/*
 * Keeps live-profile data for the current account and for other users as shared LiveData, with
 * LiveProfileRequestRemote supplying the data from the server. Each user id maps to one
 * MutableLiveData in an LRU cache, so every observer of an id sees the same updates, whether they
 * come from fetches, saves or updates. A lazily created singleton holds the state; init switches
 * the account and empties the cache, and destroyInstance tears this object down together with two
 * other singletons. Background requests are collected in one CompositeDisposable, so destroy can
 * cancel them before their callbacks post into stale LiveData. It also holds call prices, hiding
 * status, the host's remaining count, a red-point count and a per-account dialog flag in
 * SharedPreferences.
 */
package com.tencent.videocall.live.profile.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.rapidapp.base.modulehelper.TransferModuleHelper2;
import com.tencent.videocall.R;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.business.notification.StrangerContactRedPoint;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.match.LiveMatchManager;
import com.tencent.videocall.live.recent.LiveRecentContactListRepository;

import java.util.List;

import hms.protocol.NetworkErrorException;
import hms.protocol.ToastUtil;
import hms.protocol.UserVisibility;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LiveProfileRepository {
    private static final String TAG = "LiveProfileRepository";
    /**
     * LruCache counts entries because sizeOf is not overridden, so at most 500 user ids keep a
     * LiveData; adding the 501st evicts the least recently used one, and a caller still observing
     * an evicted LiveData gets no later updates from this repository.
     */
    private static final int MAX_CACHE_PROFILE_ENTITY = 500;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile LiveProfileRepository sInstance;
    /**
     * Holds the subscriptions this instance starts; clear() disposes them but leaves the container
     * usable.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Account whose profile getMyProfileInfo reads; set by init, or filled from the active account
     * by getMyProfileInfoRX when empty.
     */
    private String mCurrentUin;
    /**
     * This is static, so it outlives destroyInstance. destroy() clears its value, so a later
     * instance fetches the new account's value on first use.
     */
    private static MutableLiveData<Boolean> mIsHiding = new MutableLiveData<>();
    /**
     * refreshPrice fills this and mMasqueradeCallPrice from one response, so both share one
     * request.
     */
    private MutableLiveData<GiftBalance> mStrangerCallPrice = new MutableLiveData<>();
    private MutableLiveData<GiftBalance> mMasqueradeCallPrice = new MutableLiveData<>();

    /**
     * Built on first use in getNewLiveCallRedPoint and reused until a forced rebuild.
     */
    private LiveData<Integer> mNewLiveCallRedPoint;

    private LruCache<String, MutableLiveData<LiveProfileInfo>> mCache = new LruCache<>(MAX_CACHE_PROFILE_ENTITY);

    /**
     * Posted by each successful getConnectInfo response, whatever userId was passed.
     */
    private MutableLiveData<Integer> mHostRemainCount = new MutableLiveData<>();

    private LiveProfileRepository() {

    }

    /**
     * Runs only from destroyInstance under the class lock; disposing requests before evicting
     * keeps an in-flight profile callback from putting an entry back into the cache.
     */
    private void destroy() {
        mCurrentUin = null;
        mCompositeDisposable.clear();
        if(mCache != null) {
            mCache.evictAll();
        }
        // postValue hands the null to the main thread, so getValue can still return the old value
        // until that runnable runs.
        mIsHiding.postValue(null);
    }

    /**
     * Passing the same uin keeps the cache; a different one, including null, drops every cached
     * profile. Example: init("A") twice keeps entries, then init("B") evicts them all.
     */
    public void init(String uin) {
        if (TextUtils.equals(mCurrentUin, uin)) {
            return;
        }
        mCurrentUin = uin;
        mCache.evictAll();
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * stops two threads that both saw null from each creating one.
     */
    public static LiveProfileRepository getInstance() {
        if (sInstance == null) {
            synchronized (LiveProfileRepository.class) {
                if (sInstance == null) {
                    sInstance = new LiveProfileRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Nulls sInstance only after tearing everything down, inside the lock, so the next getInstance
     * builds a fresh, empty repository.
     */
    public static void destroyInstance() {
        if (sInstance != null) {
            synchronized (LiveProfileRepository.class) {
                if (sInstance != null) {
                    sInstance.destroy();
                    LiveRecentContactListRepository.destroy();
                    LiveMatchManager.destroy();
                    sInstance = null;
                }

            }
        }
    }

    /**
     * Caching on a miss lets saveProfileInfo and updateProfile later post into the same object the
     * caller observes.
     */
    private MutableLiveData<LiveProfileInfo> getOrCreateLiveData(String uid) {
        MutableLiveData<LiveProfileInfo> mutableLiveData = mCache.get(uid);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
            mCache.put(uid, mutableLiveData);
        }
        return mutableLiveData;
    }

    /**
     * 如果缓存有，直接返回缓存数据，如果没有会走网络请求。
     */
    public LiveData<LiveProfileInfo> getMyProfileInfo() {
        return getMyProfileInfo(false);
    }

    /**
     * Returns the cached LiveData at once; on an empty cache or when forced, the fetch posts into
     * it, so the empty success handler only keeps the request tracked. Without a current uin the
     * caller gets a LiveData held nowhere, which never receives a value.
     */
    public LiveData<LiveProfileInfo> getMyProfileInfo(boolean forceRemote) {
        if (TextUtils.isEmpty(mCurrentUin)) {
            MLog.e(TAG, "current uin is null");
            return new MutableLiveData<>();
        }
        final MutableLiveData<LiveProfileInfo> liveData = getOrCreateLiveData(mCurrentUin);
        if (liveData.getValue() == null || forceRemote) {
            MLog.d(TAG, "网络获取主人态获取资料");
            // Passes true because the cache check was already made here.
            mCompositeDisposable.add(getMyProfileInfoRX(true).subscribe(profile -> {
                    }
                    , this::handleError)
            );
        }
        return liveData;
    }

    /**
     * Returns null when neither mCurrentUin nor the active account is available. Otherwise it
     * fetches when the cache is empty or forced, else emits the cached value once.
     */
    public Observable<LiveProfileInfo> getMyProfileInfoRX(boolean forceRemote) {
        if (TextUtils.isEmpty(mCurrentUin)) {
            mCurrentUin = LoginBusinessHelper.getActiveAccountId();
            if (TextUtils.isEmpty(mCurrentUin)) {
                return null;
            }
        }

        final MutableLiveData<LiveProfileInfo> liveData = getOrCreateLiveData(mCurrentUin);
        if (liveData.getValue() == null || forceRemote) {
            // The cache is posted inside map, so it changes only when someone subscribes; an error
            // skips the map and leaves the cached value as it was.
            return LiveProfileRequestRemote.fetchMyLiveProfileRemote().map(profile -> {
                liveData.postValue(profile);
                return profile;
            });
        }

        return Observable.create(emitter -> {
            emitter.onNext(liveData.getValue());
            emitter.onComplete();
        });
    }

    /**
     * 如果缓存有，直接返回缓存数据，如果没有会走网络请求。
     */
    public LiveData<LiveProfileInfo> getProfileInfo(String uid) {
        return getProfileInfo(uid, false);
    }

    /**
     * A cache miss creates an empty entry and forces a fetch; a second call before the response
     * arrives finds that entry and sends no second request, and both callers then share the one
     * result.
     */
    public LiveData<LiveProfileInfo> getProfileInfo(final String uid, boolean forceRemote) {
        if (TextUtils.isEmpty(uid)) {
            MLog.e(TAG, "getProfileInfo uid is null");
            return new MutableLiveData<>();
        }

        MutableLiveData<LiveProfileInfo> liveData = mCache.get(uid);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mCache.put(uid, liveData);
            forceRemote = true;
        }

        if (forceRemote) {
            MutableLiveData<LiveProfileInfo> finalLiveData = liveData;
            mCompositeDisposable.add(LiveProfileRequestRemote.fetchLiveProfileRemote(uid)
                    .subscribe(profileInfo -> {
                        finalLiveData.postValue(profileInfo);
                        if (uid != null && uid.equals(LoginBusinessHelper.getActiveAccountId())) {
                            // Re-putting the same LiveData for the active account's own uid marks
                            // it most recently used, pushing it to the end of the eviction order.
                            mCache.put(uid, finalLiveData);
                        }
                        MLog.d(TAG, "get profile:" + profileInfo);
                    }, e -> {
                        // Failure posts null only when nothing is cached, so one-shot observers
                        // are still notified. getProfileInfoRX turns that null into an error.
                        if (finalLiveData.getValue() == null) {
                            finalLiveData.postValue(null);
                        }
                        handleError(e);
                    }));
        }

        return liveData;
    }

    public Observable<LiveProfileInfo> getProfileInfoRX(String uid) {
        return getProfileInfoRX(uid, false);
    }

    /**
     * The forced path reads no cache but still posts the result into the uid's cache entry. The
     * other path waits on getProfileInfo's LiveData, which fetches only on a cache miss because
     * forceRemote is false there.
     */
    public Observable<LiveProfileInfo> getProfileInfoRX(String uid, boolean forceRemote) {
        if (forceRemote) {
            return LiveProfileRequestRemote.fetchLiveProfileRemote(uid).map(profileInfo -> {
                if (!TextUtils.isEmpty(uid)) {
                    getOrCreateLiveData(uid).postValue(profileInfo);
                }
                return profileInfo;
            });
        }
        return Observable.create(emitter -> {
            // With an empty uid this LiveData is never set, so the Observable emits nothing.
            LiveData<LiveProfileInfo> liveData = getProfileInfo(uid, forceRemote);
            // LiveData's observeForever must be called on the main thread, so this Observable has
            // to be subscribed there; the observer removes itself after the first value, giving
            // one emission per subscription.
            liveData.observeForever(new Observer<LiveProfileInfo>() {
                @Override
                public void onChanged(@Nullable LiveProfileInfo liveProfileInfo) {
                    liveData.removeObserver(this);
                    if (liveProfileInfo != null) {
                        emitter.onNext(liveProfileInfo);
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                    // After onError, the create emitter ignores this onComplete.
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * 缓存个人资料。
     */
    public LiveData<LiveProfileInfo> saveProfileInfo(LiveProfileInfo profileInfo) {
        // Returns null, not an empty LiveData, for a null profile or empty uid; unlike
        // updateProfile it creates the cache entry when missing.
        if (profileInfo == null || TextUtils.isEmpty(profileInfo.uid)) {
            return null;
        }
        MutableLiveData<LiveProfileInfo> liveData = mCache.get(profileInfo.uid);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mCache.put(profileInfo.uid, liveData);
        }
        liveData.postValue(profileInfo);
        return liveData;
    }

    /**
     * Only updates users already cached; an unknown uid is dropped, so this never grows the cache.
     */
    public void updateProfile(LiveProfileInfo profileInfo) {
        if (profileInfo == null || TextUtils.isEmpty(profileInfo.uid)) {
            return;
        }
        MutableLiveData<LiveProfileInfo> liveData = mCache.get(profileInfo.uid);
        if (liveData != null) {
            MLog.d(TAG, "update info is :" + profileInfo);
            liveData.postValue(profileInfo);
        }
    }

    public void saveProfileInfoList(List<LiveProfileInfo> list) {
        if (list != null && !list.isEmpty()) {
            for (LiveProfileInfo profile:list) {
                // Null entries and entries with empty uids are skipped inside saveProfileInfo.
                saveProfileInfo(profile);
            }
        }
    }

    /**
     * 修改个人资料
     */
    public Observable<Boolean> modifyProfileInfo(List<String> modifyFiled, LiveProfileInfo profileInfo) {
        // The cache is not updated from the submitted profile; after success the forced fetch on
        // the main thread replaces it with the server's copy, and the Boolean passes through
        // unchanged.
        return LiveProfileRequestRemote.modifyLiveProfileInfo(modifyFiled, profileInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aVoid -> {
                    //从服务器拉取一次最新资料
                    getProfileInfo(profileInfo.uid, true);
                    return aVoid;
                });
    }

    /**
     * 获取连线信息
     */
    public LiveData<LiveConnectInfo> getConnectInfo(String userId) {

        // A new LiveData per call, held nowhere else, so only this caller sees the result.
        MutableLiveData<LiveConnectInfo> liveData = new MutableLiveData<>();
        mCompositeDisposable.add(getConnectInfoRX(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (!TextUtils.isEmpty(userId)) {
                        //更新缓存
                        LiveProfileInfo profileInfo = getProfileInfo(userId).getValue();
                        if (profileInfo != null) {
                            // The status is written into the cached object itself and then
                            // re-posted so observers are notified.
                            profileInfo.connStatus = info.userConnStatus;
                            saveProfileInfo(profileInfo);
                        }
                        liveData.postValue(info);
                    }
                    mHostRemainCount.postValue(info.hostRemainCount);
                }, (Throwable t) -> {
                    if (t instanceof NetworkErrorException) {
                        NetworkErrorException e = (NetworkErrorException) t;
                        MLog.i(TAG, "getConnectInfo error. code=" + e.getError().getErrorCode());
                    }
                    // Posting on failure notifies the caller's observer as well, instead of
                    // leaving it waiting.
                    liveData.postValue(LiveConnectInfo.convertFrom(null));
                }));
        return liveData;
    }

    public Observable<LiveConnectInfo> getConnectInfoRX(String userId) {
        return LiveProfileRequestRemote.getConnectInfo(userId);
    }


    /**
     * 1-1直播拍一拍
     */
    public void poke(String uid, NetFetchCallback<Boolean> callback) {
        // An empty uid is rejected synchronously with code -1 and no vibration; otherwise the
        // phone vibrates 100 ms before the request, whatever its outcome.
        if (TextUtils.isEmpty(uid)) {
            callback.onResult(-1, "uid null", false);
            return;
        }
        Vibrator vibrator = (Vibrator) Global.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        mCompositeDisposable.add(
                LiveProfileRequestRemote.poke(uid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> callback.onResult(true), t -> {
                                    if (t instanceof NetworkErrorException) {
                                        NetworkErrorException e = (NetworkErrorException) t;
                                        // Server errors pass their own code and message; any other
                                        // failure reports -1.
                                        callback.onResult(e.getError().getErrorCode(), e.getError().getErrorMsg(), false);
                                    } else {
                                        callback.onResult(-1, "unknow err!", false);
                                    }
                                    MLog.printErrStackTrace(TAG, "poke exception: ", t);
                                }

                        ));
    }

    /**
     * This overload vibrates at call time, before any subscription, and leaves the empty-uid check
     * to LiveProfileRequestRemote.poke, which emits IllegalArgumentException.
     */
    public Observable<Boolean> poke(String uid) {
        Vibrator vibrator = (Vibrator) Global.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        return LiveProfileRequestRemote.poke(uid).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<LiveProfileInfo>> batchGetProfileInfo(List<String> uidList) {
        // Results are not cached; saveProfileInfoList can store them.
        return LiveProfileRequestRemote.fetchLiveProfileListRemote(uidList);
    }

    /**
     * 上传文件到文件服务器
     *
     * @param path     文件路径
     */
    public static Observable<String> uploadFile(String path) {
        // The upload starts on each subscription; the error code becomes the Exception's message,
        // e.g. code 5 gives "5".
        return Observable.create(emitter -> TransferModuleHelper2.uploadFile(path, new TransferModuleHelper2.UploadCallback() {

            @Override
            public void onSuccess(String url) {
                MLog.i(TAG, "upload file success!");
                emitter.onNext(url);
                emitter.onComplete();
            }

            @Override
            public void onError(int errCode) {
                MLog.e(TAG, "upload file error!");
                emitter.onError(new Exception(""+errCode));
                emitter.onComplete();
            }
        }));
    }


    private void handleError(Throwable throwable) {
        MLog.printErrStackTrace(TAG, "handleError", throwable);
    }

    /**
     * 获取主播可用的1-1剩余次数
     */
    public LiveData<Integer> getHostRemainCount() {
        return mHostRemainCount;
    }

    public LiveData<Integer> getNewLiveCallRedPoint(boolean force) {
        if (mNewLiveCallRedPoint == null || force) {
            // Maps the first red-point entity's count, or 0 when the list is null or empty; force
            // builds a new mapping, while LiveData handed out earlier keeps its old one.
            mNewLiveCallRedPoint = Transformations.map(RedPointBadgeManager.getInstance().getRedPoints(StrangerContactRedPoint.STRANGER_CONTACT_ID), redPointEntities -> {
                if (redPointEntities != null && redPointEntities.size() >= 1) {
                    return redPointEntities.get(0).count;
                }
                return 0;
            });
        }
        return mNewLiveCallRedPoint;
    }

    /**
     * info must be non-null because toString is called first; complete means a birthday, non-zero
     * gender, at least one tag and a live-info url.
     */
    public static boolean isInfoComplete(LiveProfileInfo info) {
        MLog.d(TAG, "info is :" + info.toString());
        return !TextUtils.isEmpty(info.birthday) && info.gender != 0 &&
                info.tagInfo != null && info.tagInfo.size() != 0 &&
                info.liveInfo != null && !TextUtils.isEmpty(info.liveInfo.url);
    }

    public boolean isGenderEmpty ;

    /**
     * Both price getters call refreshPrice, which updates both values, so forcing one also
     * refreshes the other.
     */
    public LiveData<GiftBalance> getStrangerCallPrice(boolean force) {
        if (mStrangerCallPrice.getValue() == null || force) {
            refreshPrice();
        }
        return mStrangerCallPrice;
    }

    public LiveData<GiftBalance> getMasqueradeCallPrice(boolean force) {
        if (mMasqueradeCallPrice.getValue() == null || force) {
            refreshPrice();
        }
        return mMasqueradeCallPrice;
    }

    /**
     * Both callbacks run off the main thread, hence postValue; on failure the values stay as they
     * were, so a still-null price is fetched again on the next unforced call.
     */
    private void refreshPrice() {
        mCompositeDisposable.add(LiveProfileRequestRemote.getPrice()
                .subscribeOn(Schedulers.io())
                .subscribe(getPriceRsp -> {
                    mMasqueradeCallPrice.postValue(GiftBalance.fromProto(getPriceRsp.fakeFacePrice));
                    mStrangerCallPrice.postValue(GiftBalance.fromProto(getPriceRsp.callStrangerPrice));
                }, throwable -> {
                    MLog.printErrStackTrace(TAG, "refresh price failed!", throwable);
                }));
    }

    /**
     * Fetches when the value is unknown, as after destroy, or when forced; a null response is
     * ignored, and only UserVisibility.Hiding counts as hiding.
     */
    public LiveData<Boolean> isHiding(boolean force) {
        if (mIsHiding.getValue() == null || force) {
            mCompositeDisposable.add(LiveProfileRequestRemote.getHidingStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getHidingStatusRsp -> {
                        if (getHidingStatusRsp == null) return;
                        mIsHiding.postValue(getHidingStatusRsp.hidingStatus == UserVisibility.Hiding);
                    }, this::handleError));
        }
        return mIsHiding;
    }

    /**
     * The local value changes only after the server answers; on error it is left as it was and an
     * error toast is shown.
     */
    public void setHiding(boolean isHiding) {
        mCompositeDisposable.add(LiveProfileRequestRemote.setHidingStatus(isHiding)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setHidingStatusRsp -> {
                    if (setHidingStatusRsp == null) return;
                    mIsHiding.postValue(isHiding);
                }, throwable -> {
                    MLog.printErrStackTrace(TAG, "setHiding error!", throwable);
                    ToastUtil.showToast(Global.getContext(), Global.getContext().getString(R.string.common_toast_error));
                }));
    }

    /**
     * 是否需要弹提示对话框。
     */
    public boolean isShowStrangerCallPriceDialog() {
        // The key includes the active account id, so each account keeps its own flag; it defaults
        // to true until false is saved.
        return Global.getContext()
                .getSharedPreferences("LiveProfile", Context.MODE_PRIVATE)
                .getBoolean("isShowStrangerCallPriceDialog" + LoginBusinessHelper.getActiveAccountId(), true);
    }

    /**
     * 保存是否需要弹提示对话框
     */
    public void saveIsShowStrangerCallPriceDialog(boolean show) {
        // apply writes to disk asynchronously, but the in-memory value is visible to the next read
        // at once.
        Global.getContext()
                .getSharedPreferences("LiveProfile", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isShowStrangerCallPriceDialog" + LoginBusinessHelper.getActiveAccountId(), show)
                .apply();
    }
}
