/*
 * Receives the int result of a permission request for one RAPermissionType.
 */
package com.tencent.melonteam.idl.permission;

public interface IRAPermissionListener {
    void onPermissionResult(RAPermissionType type, int result);
}
