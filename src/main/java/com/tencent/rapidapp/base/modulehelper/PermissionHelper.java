/*
 * Forwards permission checks and requests to the framework permission module, and batches several
 * requests into one callback. requestPermissions shares one listener across all requested types
 * and delivers the collected results once as many results have arrived as types were requested.
 * hasPermission and requestPermissions return false when the module is absent.
 */
package com.tencent.rapidapp.base.modulehelper;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;

public class PermissionHelper {

    /**
     * Returns the module's answer for a single request; the outcome is delivered to listener.
     */
    public static boolean requestPermission(RAPermissionType type, IRAPermissionListener listener) {
        IRAPermissionModule module = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        return module.requestPermission(type, listener);
    }

    /**
     * One entry for each result reported by the module, with result as the module's raw int.
     */
    public static class PermissionResult{
        public RAPermissionType permissionType;
        public int result;
        PermissionResult(RAPermissionType permissionType,int result){
            this.permissionType=permissionType;
            this.result=result;
        }
    }

    public interface PermissionsCallback{
        void onPermissionsResult(ArrayList<PermissionResult> results);
    }

    public static boolean requestPermissions (ArrayList<RAPermissionType> permissions, PermissionsCallback callback){
        // Null input returns false without requesting anything or invoking the callback.
        if (permissions == null || callback == null) {
            return false;
        }
        IRAPermissionModule module = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        if(module==null){
            return false;
        }
                // One shared listener collects results, and the callback fires when the count
                // equals the list size, so duplicate types each count. An empty list calls back
                // at once with no results.
                final ArrayList<PermissionResult> results=new ArrayList<>(permissions.size());
                if(permissions.isEmpty()){
                    callback.onPermissionsResult(results);
                    return true;
                }
                IRAPermissionListener listener=new IRAPermissionListener() {
                    @Override
                    public void onPermissionResult(RAPermissionType permissionType, int result) {
                        // Results are appended in arrival order, not request order.
                        results.add(new PermissionResult(permissionType,result));
                        if(results.size()==permissions.size()){
                            callback.onPermissionsResult(results);
                        }
                    }
                };
                for (RAPermissionType p:permissions){
                    // Stops at the first type the module refuses and returns false; types before
                    // it have already been requested and later ones are not.
                    if(!module.requestPermission(p,listener)){
                        return false;
                    }
                }
        return true;
    }


    public static boolean hasPermission(RAPermissionType type) {
        IRAPermissionModule module = (IRAPermissionModule) RAF.getModule("IRAPermissionModule");
        if(module!=null){
            // A missing module counts as not granted.
            return module.hasPermission(type);
        }
        else {
            return false;
        }
    }


}
