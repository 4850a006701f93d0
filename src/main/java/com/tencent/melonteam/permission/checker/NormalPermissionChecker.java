/*
 * Reports whether a permission is granted by asking the context's own check and comparing its
 * answer with PERMISSION_GRANTED.
 */
package com.tencent.melonteam.permission.checker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class NormalPermissionChecker implements PermissionChecker {
    private static boolean result = true;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(Context context, String permission) {
        // Context.checkSelfPermission exists only from API 23 (M), which is why the method carries
        // the TargetApi annotation.
        boolean result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        return result;
    }
}
