/*
 * Runs location requests (GPS fix, address lookup, POI list) through the framework's LBS module,
 * gated on the fine-location permission. Each method looks up the module per call and does nothing
 * unless both the module and the listener are non-null. When the permission is already held, the
 * request is sent at once. Otherwise a permission request is raised, and its callback either sends
 * the request or reports null to the matching listener method. Results always arrive through the
 * `ILocationListener`, and the return value only tells whether a request was sent synchronously.
 */
package com.tencent.melonteam.modulehelper;

import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

public class LbsModuleHelper {
    private static final String TAG = "LbsModuleHelper";
    private static final String API_KEY = "YOUR_API_KEY";

    /**
     * Returns the module's own result only when permission is already held. In every other case it
     * returns -1, including when the request is deferred until after a permission prompt.
     */
    public static int requestGPSInfo(final String bizID, final RAGPSParam param, final ILocationListener listener) {
        final IRALbsModule module = (IRALbsModule) RAF.getModule("ILbsModule");

        if (module != null && listener != null) {
            MLog.d(TAG, "requestPermission");
            // This check avoids a permission prompt when access was granted earlier. Without it,
            // every call would go through the asynchronous path and always return -1.
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                return module.requestGPSInfo(bizID, param, listener);
            } else {
                PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, new IRAPermissionListener() {
                    @Override
                    public void onPermissionResult(RAPermissionType permissionType, int resultType) {
                        // Callbacks for any other permission type are ignored, so the listener
                        // gets nothing in that case.
                        if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                            // A result of 0 is treated as granted. Any other value reports a null
                            // result, so listeners must handle null.
                            if (resultType == 0) {
                                module.requestGPSInfo(bizID, param, listener);
                            } else {
                                MLog.d(TAG, "requestPermission denny");
                                listener.onGPSInfoFinished(null);
                            }
                        }
                    }
                });
            }
        }
        return -1;
    }

    /**
     * Unlike `requestGPSInfo`, this returns 0 when the request is sent at once and does not pass
     * through the module's return value. A deferred or skipped request gives -1.
     */
    public static int requestAddressInfo(final String bizID, final RAAddressParam param, final ILocationListener listener) {
        final IRALbsModule module = (IRALbsModule) RAF.getModule("ILbsModule");
        if (module != null && listener != null) {
            MLog.d(TAG, "requestPermission");
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                module.requestAddressInfo(bizID, param, listener);
                return 0;
            } else {
                PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, new IRAPermissionListener() {
                    @Override
                    public void onPermissionResult(RAPermissionType permissionType, int resultType) {
                        if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                            if (resultType == 0) {
                                module.requestAddressInfo(bizID, param, listener);
                            } else {
                                MLog.d(TAG, "requestPermission denny");
                                // Denial is reported through `onAddressInfoRsp(null)`, the same
                                // callback a real answer uses.
                                listener.onAddressInfoRsp(null);
                            }
                        }
                    }
                });
            }
        }
        return -1;
    }

    /**
     * `pageIndex` is passed unchanged to the module, both at once and from the deferred callback.
     * It is final so the anonymous listener can capture it.
     */
    public static int requestPOIList(final String bizID, final int pageIndex, final RAPOIListParam param, final ILocationListener listener) {
        final IRALbsModule module = (IRALbsModule) RAF.getModule("ILbsModule");
        if (module != null && listener != null) {
            MLog.d(TAG, "requestPermission");
            if (PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
                module.requestPOIList(bizID, pageIndex, param, listener);
                return 0;
            } else {
                PermissionModuleHelper.requestPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION, new IRAPermissionListener() {
                    @Override
                    public void onPermissionResult(RAPermissionType permissionType, int resultType) {
                        if (permissionType == RAPermissionType.AND_ACCESS_FINE_LOCATION) {
                            if (resultType == 0) {
                                module.requestPOIList(bizID, pageIndex, param, listener);
                            } else {
                                MLog.d(TAG, "requestPermission denny");
                                // Denial yields `onPOIListRsp(null)`. The return value for the
                                // deferred path stays -1, whatever the later outcome.
                                listener.onPOIListRsp(null);
                            }
                        }
                    }
                });
            }
        }
        return -1;
    }
}
