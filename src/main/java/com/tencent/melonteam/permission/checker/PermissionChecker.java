/*
 * Contract for asking whether one permission string is granted in a given context.
 */
package com.tencent.melonteam.permission.checker;

import android.content.Context;

public interface PermissionChecker {
    boolean hasPermission(Context context, String permission);

}
