/*
 * Thin static wrappers over the framework's permission module, looked up anew on each call. A
 * missing module is reported as false instead of an exception. `requestPermissions` fans out one
 * request per type and gathers the per-type callbacks into one list, delivering it once as many
 * results as requested types have arrived.
 */
package com.tencent.melonteam.modulehelper;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;

public class PermissionModuleHelper {
    public static class PermissionResult {
        PermissionResult(RAPermissionType permissionType, int resultType) {
            this.permissionType = permissionType;
            this.resultType = resultType;
        }
        public RAPermissionType permissionType;
        public int resultType;
    }

    public interface PermissionListener {
        void onPermissionsResult(ArrayList<PermissionResult> result);
    }

    public static boolean requestPermission(RAPermissionType permissionType, IRAPermissionListener l) {
        IRAPermissionModule service = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        if (service == null) {
            return false;
        }
        return service.requestPermission(permissionType, l);
    }

    /**
     * Null `permissions` or a null listener returns true with nothing requested. An empty list
     * also returns true, but its listener is never called.
     */
    public static boolean requestPermissions(final ArrayList<RAPermissionType> permissions, final PermissionListener l) {
        if (permissions == null || l == null) {
            return true;
        }

        IRAPermissionModule service = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        if (service == null) {
            return false;
        }

        // Shared by every per-permission callback, and results are appended in arrival order, not
        // request order.
        final ArrayList<PermissionResult> results = new ArrayList<>(permissions.size());
        IRAPermissionListener iraPermissionListener  = new IRAPermissionListener() {
            @Override
            public void onPermissionResult(RAPermissionType permissionType, int resultType) {
                results.add(new PermissionResult(permissionType, resultType));
                // Delivery happens on the callback whose result makes the count match the number
                // of requested types. With two types, the second arrival triggers it.
                if (results.size() == permissions.size()) {
                    l.onPermissionsResult(results);
                }
            }
        };

        for (RAPermissionType p: permissions) {
            // Stops at the first request the module refuses and returns false. Requests already
            // sent before it are not withdrawn.
            if (!service.requestPermission(p, iraPermissionListener)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(RAPermissionType permissionType) {
        IRAPermissionModule service = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        if (service != null) {
            return service.hasPermission(permissionType);
        }
        return false;
    }
}
