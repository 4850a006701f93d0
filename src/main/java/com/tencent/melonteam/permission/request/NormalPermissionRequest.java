/*
 * Sends a single permission request to PermissionActivity unchanged. That activity prompts the
 * user, reports the outcome to the listener and then runs the executor.
 */
package com.tencent.melonteam.permission.request;

import android.content.Context;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.permission.RAPermissionModule;

public class NormalPermissionRequest implements PermissionRequest {

    /**
     * Holds no state, so one instance can serve any number of requests.
     */
    public NormalPermissionRequest() {

    }

    @Override
    public void permissionRequest(RAPermissionModule.RequestExecutor executor, Context context, String permission, IRAPermissionListener listener) {
        PermissionActivity.requestPermission(executor, context, permission, listener);
    }
}
