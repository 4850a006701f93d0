/*
 * Strategy for starting a permission request. NormalPermissionRequest hands the executor, context,
 * permission and listener to PermissionActivity.
 */
package com.tencent.melonteam.permission.request;

import android.content.Context;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.permission.RAPermissionModule;

public interface PermissionRequest {

    void permissionRequest(RAPermissionModule.RequestExecutor executor, Context context, String permission, IRAPermissionListener listener);
}
