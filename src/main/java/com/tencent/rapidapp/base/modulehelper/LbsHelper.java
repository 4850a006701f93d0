/*
 * Wraps the framework location module: it sets the module's API key once when the class loads,
 * forwards GPS requests, and checks the location permission and the system location providers. The
 * module is looked up by name on each use, and both the static block and requestGpsInfo tolerate
 * its absence.
 */
package com.tencent.rapidapp.base.modulehelper;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;

public class LbsHelper {
    private static final String TAG = "LbsModuleHelper";
    private static final String API_KEY = "YOUR_LBS_API_KEY";

    static {
        IRALbsModule module = (IRALbsModule) RAF.getModule("ILbsModule");
        if (module != null){
            module.configureAPIKey(API_KEY);
        }
    }

    /**
     * A NullPointerException raised during the permission check is treated as granted, returning
     * true after a debug log.
     */
    public static boolean hasLocationPermission() {
        try {
            return PermissionHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
        } catch (NullPointerException e) {
            MLog.d(TAG, "npe");
            return true;
        }
    }

    /**
     * Returns -1 without making a request when the module or the listener is missing; otherwise
     * passes on the module's own result code.
     */
    public static int requestGpsInfo(String requestId, RAGPSParam param, ILocationListener listener) {
        IRALbsModule module = (IRALbsModule) RAF.getModule("ILbsModule");
        if (module == null || listener == null) {
            return -1;
        }
        MLog.d(TAG, "requestPermission");
        int result = module.requestGPSInfo(requestId, param, listener);
        return result;
    }

    public static boolean hasValidLocation(RAGPSInfo info) {
        // A fix counts as valid unless both coordinates are exactly 0, so (0, 0) is treated as no
        // location while (0, 12.5) is accepted.
        return info.getLongitude() != 0 || info.getLatitude() != 0;
    }


    /**
     * 打开系统的定位设置页面
     */
    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        Global.getTopActivity().startActivity(intent);
    }

    /**
     * 检查系统的定位设置是否开启，只要有一种定位方式开启，我们就认为定位设置开启了
     * @return 返回定位设置是否开启
     */
    public static boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) Global.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being on is enough; other providers are not
        // checked.
        return isGpsProvider || isNetWorkProvider;
    }
}
