/*
 * Single shared entry point that answers GPS, address and POI requests for a listener. GPS
 * requests always go through the Tencent location SDK. Address and POI requests go to the LbsUtil
 * web-service helpers when a param is given, and to the SDK otherwise. Each SDK request registers
 * an anonymous listener that reports the first location callback and then unregisters itself, so
 * these requests are one-shot. The web-service paths use the key stored by configureAPIKey, which
 * has to be set before them or they return -1.
 */
package com.tencent.melonteam.lbs;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfo;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.util.ArrayList;

// LBS 类
class TencentLbsManager {
    public static final String TAG = "LbsManager";

    // 默认的坐标系
    private CoordinateType mDefaultType = CoordinateType.COORDINATE_TYPE_GCJ02;
    /**
     * Web-service key; while it stays empty, both web-service paths fail at once with -1.
     */
    private String mAPIKey = "";

    private TencentLbsManager() {
    }

    /**
     * Eagerly created single instance; the private constructor keeps every caller on this one.
     */
    private static TencentLbsManager sInstance = new TencentLbsManager();

    public static TencentLbsManager getInstance() {
        return sInstance;
    }

    /**
     * Returns whatever requestLocationUpdates returns, while the fix itself arrives later through
     * onGPSInfoFinished.
     */
    public int requestGPSInfo(String appName, RAGPSParam param, ILocationListener listener) {
        final TencentLocationRequest request = TencentLocationRequest.create();
        final TencentLocationManager manager = TencentLocationManager.getInstance(Global.getContext());

        // These defaults hold unless the param's extensions override them, e.g. an EXTRA_INTERVAL
        // entry replaces the 1000 set here.
        request.setRequestLevel(0);
        request.setInterval(1000);

        if (param != null) { // 全局参数
            int coordinateType = LbsUtil.convertCoordinateType(param.mCoordinate); // 定位回来后自动转换到这个坐标系了
            manager.setCoordinateType(coordinateType);

            LbsUtil.setupGPSRequestByParam(request, param);
        } else {
            // Without a param the default GCJ02 system, code 1, is used.
            manager.setCoordinateType(LbsUtil.convertCoordinateType(mDefaultType));
        }

        return manager.requestLocationUpdates(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                MLog.w(TAG, "requestGPSInfo onLocationChanged , error = " + error + " ,msg = " + reason);
                if (listener != null) {
                    RAGPSInfo gps = location != null ? LbsUtil.genGPSInfoWithTencentLocation(location) : null;
                    // A non-zero error reports null even when the SDK did supply a location.
                    if (error == 0) {
                        listener.onGPSInfoFinished(gps);
                    } else {
                        listener.onGPSInfoFinished(null);
                    }
                }
                // Removing this listener after the first callback makes the request one-shot;
                // without it, updates would keep arriving at the set interval.
                manager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                MLog.d(TAG, "requestGPSInfo onStatusUpdate , error = " + status + " ,msg = " + desc);
            }
        });
    }

    /**
     * With a param, the lookup is done by the web service for the param's coordinates using
     * mAPIKey; without one, the SDK resolves the current fix to an address.
     */
    public int requestAddressInfo(String appName, RAAddressParam param, ILocationListener listener) {
        if (param != null) { // 通过腾讯地图的 webservice 实现
            return LbsUtil.requestAddressFromWebservice(mAPIKey, param, listener);
        }

        // 通过腾讯的 SDK 实现
        final TencentLocationRequest request = TencentLocationRequest.create();
        final TencentLocationManager manager = TencentLocationManager.getInstance(Global.getContext());

        request.setRequestLevel(3); // 只获取地址
        request.setInterval(1000);

        // The SDK path always uses the default coordinate system, since there is no param to
        // choose another.
        manager.setCoordinateType(LbsUtil.convertCoordinateType(mDefaultType));

        return manager.requestLocationUpdates(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                MLog.w(TAG, "requestAddressInfo onLocationChanged , error = " + error + " ,msg = " + reason);
                if (listener != null) {
                    RAAddressInfo address = location != null ? LbsUtil.genAddressInfoWithTencentLocation(location) : null;
                    // The SDK's error code and reason become the result's status and message, and
                    // the address is null only when no location came back.
                    RAAddressInfoResult info = new RAAddressInfoResult(error, reason, 0, address);
                    listener.onAddressInfoRsp(info);
                }
                manager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                MLog.d(TAG, "requestAddressInfo onStatusUpdate , error = " + status + " ,msg = " + desc);
            }
        });
    }

    public int requestPOIList(String appName, int page_index, RAPOIListParam param, ILocationListener listener) {

        if (param != null) { // 通过腾讯地图的 webservice 实现
            // Same split as requestAddressInfo: a param sends the page request to the web service,
            // and its absence falls back to a one-shot SDK fix.
            return LbsUtil.requestPOIFromWebService(mAPIKey, page_index, param, listener);
        }
        // 通过 SDK 实现
        final TencentLocationRequest request = TencentLocationRequest.create();
        final TencentLocationManager manager = TencentLocationManager.getInstance(Global.getContext());

        request.setRequestLevel(4); // 获取poi
        request.setInterval(1000);

        manager.setCoordinateType(LbsUtil.convertCoordinateType(mDefaultType));

        return manager.requestLocationUpdates(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                MLog.w(TAG, "requestPOIList onLocationChanged , error = " + error + " ,msg = " + reason);
                if (listener != null) {
                    ArrayList<RAPOI> poisTmp = new ArrayList<>();
                    ArrayList<RAPOI> pois = location != null ? LbsUtil.genPOIListResultWithTencentLocation(location) : poisTmp;
                    // Unlike the web-service path, the boolean argument is always true here,
                    // whatever the list size.
                    RAPOIListResult result = new RAPOIListResult(error, reason, 0, "", pois.size(), true, pois);
                    listener.onPOIListRsp(result);
                }
                manager.removeUpdates(this);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                MLog.d(TAG, "requestPOIList onStatusUpdate , error = " + status + " ,msg = " + desc);
            }
        });
    }

    /**
     * Stores the key for later web-service requests; it takes effect from the next request and
     * does not affect ones already queued.
     */
    public void configureAPIKey(String key) {
        mAPIKey = key;
    }
}
