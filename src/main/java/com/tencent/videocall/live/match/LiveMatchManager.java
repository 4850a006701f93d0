package com.tencent.videocall.live.match;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LbsHelper;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.live.profile.model.RecommendLiveProfile;
import com.tencent.videocall.utils.ErrorLogger;

import hms.protocol.LocationInfo;
import hms.protocol.PageInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * State of the stranger match list: the user's last location (reported to the server), the page
 * reached in the list, and whether the user cleared the location.
 */
public class LiveMatchManager {
    private static final String TAG = "LiveMatchManager";
    private static final String SP_NAME = "live_match";
    private static final String KEY_LOCATION_CLEARED = "location_cleared_";

    private static LiveMatchManager instance;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private LocationInfo lastLocation;
    private PageInfo pageInfo;

    public interface MatchListCallback<T> {
        void onResult(PlatformResultModel<T> resultModel);
    }

    public interface DailyRecommendCallback {
        void onRecommend(RecommendLiveProfile recommendLiveProfile);
    }

    public static synchronized LiveMatchManager getInstance() {
        if (instance == null) {
            instance = new LiveMatchManager();
        }
        return instance;
    }

    /** Drops the account's match state, as on logout. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.disposables.clear();
            instance = null;
        }
    }

    public LocationInfo getLastLocation() {
        return lastLocation;
    }

    public LocationInfo getLocation() {
        return lastLocation != null ? lastLocation : new LocationInfo.LocationInfoBuilder().buildMessage();
    }

    /** Keeps the location; with report, also sends it to the server (BeautyReportLocation). */
    public void updateLocation(double longitude, double latitude, boolean report) {
        lastLocation = new LocationInfo(longitude, latitude, report);
        if (report) {
            reportLocation();
        }
    }

    /** A fresh GPS fix, or an error when none can be had. */
    public Observable<RAGPSInfo> getLocationObservable() {
        return Observable.create(emitter -> LbsHelper.requestGpsInfo("live", null, new ILocationListener() {
            @Override
            public void onGPSInfoFinished(RAGPSInfo gpsInfo) {
                if (gpsInfo != null) {
                    emitter.onNext(gpsInfo);
                    emitter.onComplete();
                } else {
                    emitter.onError(new IllegalStateException("no location"));
                }
            }

            @Override
            public void onPOIListRsp(RAPOIListResult result) {
            }

            @Override
            public void onAddressInfoRsp(RAAddressInfoResult result) {
            }
        }));
    }

    /** Reports the known location again, so the list the server builds is current. */
    public void refresh() {
        if (lastLocation != null) {
            reportLocation();
        }
    }

    private void reportLocation() {
        LocationInfo location = lastLocation;
        disposables.add(StrangerMatchService.reportLocation(location.longitude.floatValue(), location.latitude.floatValue())
                .subscribe(rsp -> setLocationCleared(false), throwable -> ErrorLogger.logError(TAG, throwable)));
    }

    /**
     * Fetches the next page, or the first one when isRefresh. The callback gets code 0 and the
     * page, or the request's error code and message.
     */
    public void getStrangerMatchList(int filterCondition, boolean isRefresh,
                                     MatchListCallback<GetStrangerMatchListResult> callback) {
        if (isRefresh) {
            pageInfo = null;
        }
        disposables.add(StrangerMatchService.getStrangerMatchList(pageInfo, filterCondition, lastLocation)
                .subscribe(matchList -> {
                    pageInfo = matchList.selfInfo;
                    GetStrangerMatchListResult page = new GetStrangerMatchListResult();
                    page.profileInfoList = matchList.profiles;
                    page.hasMore = pageInfo != null && Boolean.TRUE.equals(pageInfo.hasMore);
                    page.isRefresh = isRefresh;
                    page.fakeFaceEntryConfig = matchList.faceConfig;
                    PlatformResultModel<GetStrangerMatchListResult> result = new PlatformResultModel<>();
                    result.data = page;
                    callback.onResult(result);
                }, throwable -> {
                    ErrorLogger.logError(TAG, throwable);
                    PlatformResultModel<GetStrangerMatchListResult> result = new PlatformResultModel<>();
                    result.code = ErrorLogger.getErrorCode(throwable);
                    result.msg = throwable.getMessage();
                    callback.onResult(result);
                }));
    }

    /** Leaves the match list on the server (ExitStrangerMatchList). */
    public void exitMatchList() {
        disposables.add(StrangerMatchService.exitStrangerMatchList()
                .subscribe(ok -> MLog.d(TAG, "exit match list"), throwable -> ErrorLogger.logError(TAG, throwable)));
    }

    /** Starts the list over and clears the user's location on the server (ClearLocation). */
    public void resetMatchList() {
        pageInfo = null;
        lastLocation = null;
        disposables.add(StrangerMatchService.clearLocation()
                .subscribe(ok -> setLocationCleared(true), throwable -> ErrorLogger.logError(TAG, throwable)));
    }

    /** Asks for today's recommended user; the callback gets null when there is none. */
    public void checkDailyRecommend(DailyRecommendCallback callback) {
        disposables.add(StrangerMatchService.getDailyRecommend()
                .subscribe(callback::onRecommend, throwable -> {
                    ErrorLogger.logError(TAG, throwable);
                    callback.onRecommend(null);
                }));
    }

    public boolean isLocationCleared() {
        return prefs().getBoolean(KEY_LOCATION_CLEARED + LoginBusinessHelper.getActiveAccountId(), false);
    }

    public void setLocationCleared(boolean cleared) {
        prefs().edit().putBoolean(KEY_LOCATION_CLEARED + LoginBusinessHelper.getActiveAccountId(), cleared).apply();
    }

    private static SharedPreferences prefs() {
        return Global.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
