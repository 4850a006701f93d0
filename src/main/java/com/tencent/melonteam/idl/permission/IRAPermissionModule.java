package com.tencent.melonteam.idl.permission;

/**
 * @Description : 权限管理，主要用于处理各类权限的申请，包括iOS、Android的各类权限申请
 */
public interface IRAPermissionModule {

    /**
     * 查询是否有权限
     * @param type 权限类型
     * @return
     */
    boolean hasPermission(RAPermissionType type);

    /**
     * 申请权限
     * @param type 权限类型
     * @param listener 回调
     * @return
     */
    boolean requestPermission(RAPermissionType type, IRAPermissionListener listener);
}
