/*
 * Singleton that asks for app permissions through the IRAPermissionModule fetched from RAF by name
 * on every use. requestPermissions must run on the main thread. It stores the callback under the
 * request code, requests each permission and collects per-permission results until all have
 * arrived, then reports once. requestMissingPermissions first separates permissions already held
 * and merges them back into the result. When the permission module is absent, every requested
 * permission is reported as denied.
 */
package com.tencent.videocall.flutter;

import android.app.Activity;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.SparseArray;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PermissionManager {

    /**
     * Keyed by request code. A new request with a callback replaces the stored one, and the
     * presence of an earlier entry decides the return value of requestPermissions. It is touched
     * on the main thread, as requestPermissions enforces.
     */
    private SparseArray<PermissionResultCallback> pendingRequests = new SparseArray<>();

    private static class PermissionManagerHolder {
        /**
         * The holder class is initialised on the first getInstance call, which builds exactly one
         * instance.
         */
        private static PermissionManager INSTANCE = new PermissionManager();
    }

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return PermissionManagerHolder.INSTANCE;
    }

    /**
     * APP权限请求入口
     *
     * @param permissions        权限列表
     * @param requestCode        请求码，一般表示本次请求业务意图
     * @param permissionCallback 回调
     * @return 本次请求是否可以继续进行, 判断原则是上次同code请求是否处理
     */
    public boolean requestPermissions(@NonNull final RAPermissionType[] permissions, int requestCode,
                                      final PermissionResultCallback permissionCallback) {
        // 必须在主线程调用
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("Please call requestPermissions in main thread!");
        }
        // Example: a first request with code 10 returns true, and a later one with code 10 while
        // the entry is still stored returns false but still sends the request and replaces the
        // callback. A null callback is neither checked nor stored, so it always gets true.
        boolean shouldContinue = true;
        if (permissionCallback != null) {
            if (pendingRequests.get(requestCode) != null) {
                shouldContinue = false;
            }
            pendingRequests.put(requestCode, permissionCallback);
        }


        // One listener instance serves every permission in this request, so its two lists
        // accumulate across callbacks.
        IRAPermissionListener listener = new IRAPermissionListener() {
            List<RAPermissionType> grantedList = new ArrayList<>();
            List<RAPermissionType> deniedList = new ArrayList<>();

            @Override
            public void onPermissionResult(RAPermissionType permission, int result) {
                // Result 0 counts as granted and any other value as denied.
                if (result == 0) {
                    grantedList.add(permission);
                } else {
                    deniedList.add(permission);
                }
                // The callback fires once the count reaches the number requested. Example: with
                // two permissions, first granted and second denied, it fires once with [first] and
                // [second]. With an empty array and a present module, no request is sent and the
                // callback never fires.
                if (grantedList.size() + deniedList.size() == permissions.length) {
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionsResult(grantedList, deniedList);
                    }
                }
            }
        };

        IRAPermissionModule permissionModule = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");

        if (permissionModule != null) {
            for (RAPermissionType permission : permissions) {
                permissionModule.requestPermission(permission,listener);
            }
        } else {
            if (permissionCallback != null) {
                // Without the module, the whole input is reported as denied, and an empty list is
                // reported as granted.
                permissionCallback.onPermissionsResult(Collections.<RAPermissionType>emptyList(), Arrays.asList(permissions));
            }
        }

        return shouldContinue;
    }

    /**
     * APP权限请求入口，筛选已有权限，只申请尚未获得的权限
     *
     * @param permissions        权限列表
     * @param requestCode        请求码，一般表示本次请求业务意图
     * @param permissionCallback 回调
     * @return 本次请求是否可以继续进行, 判断原则是上次同code请求是否处理
     */
    public boolean requestMissingPermissions(@NonNull final RAPermissionType[] permissions, final int requestCode,
                                             final PermissionResultCallback permissionCallback) {
        final List<RAPermissionType> grantedList = new ArrayList<>();
        final List<RAPermissionType> deniedList = new ArrayList<>();
        // Each permission is classified through hasPermission, which returns false when the module
        // is unavailable.
        for (RAPermissionType permission : permissions) {
            if (hasPermission(permission)) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        // When everything is already held, the callback runs at once and nothing is stored under
        // the request code.
        if (deniedList.isEmpty()) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionsResult(grantedList, deniedList);
            }
            return true;
        } else {
            List<RAPermissionType> requestRaPermissions = new ArrayList<>(deniedList);
            if (!requestRaPermissions.isEmpty()) {
                // Only the missing permissions are requested, and the wrapping callback is what
                // gets stored under requestCode.
                return requestPermissions(requestRaPermissions.toArray(new RAPermissionType[0]), requestCode, new PermissionResultCallback() {
                    @Override
                    public void onPermissionsResult(List<RAPermissionType> resultGranted, List<RAPermissionType> resultDenied) {
                        // 合并之前已获得的权限
                        resultGranted.addAll(grantedList);
                        // Example: asking for A and B while A is held requests only B; if B is
                        // granted, the caller receives [B, A] and [].
                        if (permissionCallback != null) {
                            permissionCallback.onPermissionsResult(resultGranted, resultDenied);
                        }
                    }
                });
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onPermissionsResult(grantedList, deniedList);
                }
                return true;
            }
        }
    }

    public boolean shouldShowRationale(@NonNull final Activity activity,
                                       @NonNull String permission) {
        // This takes an Android permission string rather than an RAPermissionType and delegates to
        // ActivityCompat.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }


    public boolean hasPermission(RAPermissionType permission) {
        IRAPermissionModule permissionModule = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        // False when the permission module is unavailable.
        return permissionModule != null && permissionModule.hasPermission(permission);
    }



    public interface PermissionResultCallback {
        void onPermissionsResult(List<RAPermissionType> grantedResults, List<RAPermissionType> deniedResults);
    }

}
