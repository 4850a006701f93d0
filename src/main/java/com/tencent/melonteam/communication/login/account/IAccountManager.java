package com.tencent.melonteam.communication.login.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.util.Set;

/**
 * Keeps accounts by uid plus one active uid. The mutators return whether anything changed, and
 * NewAccountManager relies on these results to decide when to notify observers.
 */
public interface IAccountManager<T extends RAAccountInfo> {
    /**
     * 切换当前帐号为给出的账号ID
     *
     * @param uid 正在登录的帐号ID
     */
    boolean setActiveAccountId(@NonNull String uid);

    /**
     * 删除当前的活动账号
     *
     * @return 是否删除了活跃的帐号 ID
     */
    boolean removeActiveId();

    /**
     * 删除指定帐号的信息
     *
     * @param uid 帐号 ID
     */
    boolean removeAccountById(@NonNull String uid);


    /**
     * 更新指定的帐号（按UID索引）
     *
     * @param account 帐号信息
     */
    boolean updateAccount(@NonNull T account);

    /**
     * 添加新的帐号
     *
     * @param account 帐号信息
     */
    boolean addAccount(@NonNull T account);

    /**
     * 获取当前活动的帐号 ID
     *
     * @return 活动的帐号 ID
     */
    @Nullable
    String getActiveAccountId();


    /**
     * 获取当前活动的帐号
     *
     * @return 活动的帐号
     */
    @Nullable
    T getActiveAccount();

    /**
     * 获得已经保存的所有帐号 ID
     *
     * @return 帐号 ID 集合
     */
    @NonNull
    Set<String> getAccountIdSet();

    /**
     * 根据 ID 获取帐号
     *
     * @return 帐号对象
     */
    @Nullable
    T getAccountById(@NonNull String uid);
}
