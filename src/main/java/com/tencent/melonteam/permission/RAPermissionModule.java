/*
 * Serializes runtime permission requests. Requests go into an insertion-ordered map used as a
 * queue, and the hasRequest flag keeps a second request from starting while one is outstanding. A
 * RequestExecutor passed with each request removes the finished entry and starts the next one.
 * Already granted permissions are answered at once with result 0, and below Android M every
 * permission counts as granted without touching the checker or requester.
 */
package com.tencent.melonteam.permission;

import android.os.Build;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.permission.checker.NormalPermissionChecker;
import com.tencent.melonteam.permission.checker.PermissionChecker;
import com.tencent.melonteam.permission.request.NormalPermissionRequest;
import com.tencent.melonteam.permission.request.PermissionRequest;
import com.tencent.melonteam.util.app.Global;

import java.util.LinkedHashMap;
import java.util.Map;

public class RAPermissionModule implements IRAPermissionModule {
    /**
     * 权限请求者
     */
    private static PermissionRequest PERMISSION_REQUEST;

    /**
     * 权限检查者
     */
    private static PermissionChecker PERMISSION_CHECKER;

    static {
        // Below API 23 the checker and requester stay null, so any path that uses them must test
        // lowApi first, as hasPermission and requestPermission do.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 安卓23以下无需动态申请，直接视为已授权
            lowApi = true;
        } else {
            PERMISSION_CHECKER = new NormalPermissionChecker();
            PERMISSION_REQUEST = new NormalPermissionRequest();
        }
    }

    public static final String TAG = "PermissionService";
    /**
     * This field is declared after the static block and has no initializer, so the value set there
     * survives. Writing = false here would reset it, because static initializers run in source
     * order.
     */
    private static boolean lowApi;

    // 保存所有需要申请或正在申请的权限
    private volatile LinkedHashMap<RAPermissionType, IRAPermissionListener>  permissionsMap
            = new LinkedHashMap<>();

    // 是否正在申请权限的标识
    private volatile boolean hasRequest = false;

    @Override
    public boolean requestPermission(final RAPermissionType type, final IRAPermissionListener listener) {
        // Granted case: the listener gets 0 first. If no request is outstanding and this type was
        // queued, its entry is dropped and the new head is requested, which lets the queue move
        // past permissions granted meanwhile.
        if (lowApi || hasPermission(type)) {
            // 如果权限已经通过，立即回调成功结果
            listener.onPermissionResult(type, 0);
            if (!hasRequest && permissionsMap.remove(type) != null && getHead(permissionsMap) != null) {
                requestPermission(getHead(permissionsMap).getKey(), getHead(permissionsMap).getValue());
            }
            return true;
        }

        permissionsMap.put(type, listener);
        // Only the head of the queue is requested, and it may differ from type; with A pending, a
        // newly arriving B just waits here.
        if (hasRequest || getHead(permissionsMap) == null) {
            // 如果正在申请权限，则直接暂存当前请求
            return true;
        }

        // 真正申请权限
        if (!realRequestPermission(new RequestExecutor() {
            // The request helper runs this when the head's request ends: it drops that head,
            // clears hasRequest and requests the next entry, so with A then B queued, finishing A
            // starts B.
            @Override
            public void execute() {
                // 队列可能已为空
                if (getHead(permissionsMap) == null) {
                    return;
                }
                // 清理已申请权限
                permissionsMap.remove(getHead(permissionsMap).getKey());
                // 标志当前无申请正在进行
                hasRequest =  false;
                // 查看是否存在未申请权限
                if (getHead(permissionsMap) != null) {
                    requestPermission(getHead(permissionsMap).getKey(),
                            getHead(permissionsMap).getValue());
                }
            }

        }, getHead(permissionsMap).getKey(), getHead(permissionsMap).getValue())) {
            // realRequestPermission refused the head, because its type is unsupported or its
            // listener is null. That entry is discarded without a callback, the next entry is
            // tried, and false is returned even when the refused entry is an earlier one than
            // type.
            permissionsMap.remove(getHead(permissionsMap).getKey());
            if (getHead(permissionsMap) != null) {
                requestPermission(getHead(permissionsMap).getKey(), getHead(permissionsMap).getValue());
            }
            return false;
        }
        // 标志当前正在申请权限
        hasRequest = true;
        return true;
    }

    private boolean realRequestPermission(final RequestExecutor executor, final RAPermissionType type,
                                          final IRAPermissionListener listener) {
        String permission = PermissionUtils.transToPermission(type);
        if (permission  == null) {
            MLog.e(TAG, "checkPermission, not support that permission");
            return false;
        }

        if (listener == null) {
            MLog.e(TAG, "listener is null");
            return false;
        }

        PERMISSION_REQUEST.permissionRequest(executor, Global.getContext(), permission, listener);
        return true;
    }

    @Override
    public boolean hasPermission(final RAPermissionType type) {
        if (lowApi) {
            MLog.e(TAG, "low api cant check permission");
            return true;
        }

        String permission = PermissionUtils.transToPermission(type);
        if (permission  == null) {
            MLog.e(TAG, "checkPermission, not support that permission");
            return false;
        }
        return PERMISSION_CHECKER.hasPermission(Global.getContext(), permission);
    }

    public interface RequestExecutor{
        void execute();
    }

    private Map.Entry<RAPermissionType, IRAPermissionListener> getHead(LinkedHashMap<RAPermissionType, IRAPermissionListener> map) {
        // Returns the oldest entry, or null when the map is null or empty.
        return  (map == null || map.isEmpty()) ? null : map.entrySet().iterator().next();
    }
}
