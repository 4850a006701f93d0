/*
 * Keeps logged-in accounts in an in-memory map backed by one SharedPreferences file, along with
 * the uid of the active account. Each account is saved as an encoded string under
 * "account:id:<uid>" and the active uid under "account:active". The constructor loads both back,
 * using an encryptor seeded with a random long saved under "account:time". The map is guarded by
 * its own monitor and the active id by mActiveLock. Every mutator changes memory first and then
 * writes through with apply().
 */
package com.tencent.melonteam.communication.login.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.communication.login.encrypt.DefaultAccountEncryptor;
import com.tencent.melonteam.communication.login.encrypt.IAccountEncryptor;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.log.MLog;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 应用内帐号管理类，用来分别存储各个帐号信息及当前帐号ID
 */
public class AccountManager<T extends RAAccountInfo> implements IAccountManager<T> {

    private static final String TAG = "ra.communication.login " + ".AccountManager";

    /**
     * 当前存储帐号的Preference
     */
    @NonNull
    private final SharedPreferences mPreferences;

    /**
     * Preference Key值组成结构 account:id:<account_uid>
     */
    private static final String PREF_ACCOUNT_PREFIX = "account:id:";
    /**
     * Preference Key值，存储当前活跃的帐号uid
     */
    private static final String PREF_ACCOUNT_ACTIVE = "account:active";
    private static final String PREF_ACCOUNT_TIMESTAMP = "account:time";

    /**
     * 当前活跃的帐号ID
     */
    @GuardedBy("mActiveLock")
    private String mActiveId;

    /**
     * getActiveAccount takes the map's monitor while holding this lock, and removeAccountById
     * releases the map's monitor before taking this one, so the two are never taken in the
     * opposite order.
     */
    private final Object mActiveLock = new Object();

    /**
     * 已登录账号的相关数据
     */
    @GuardedBy("mAccountMap")
    private final HashMap<String, T> mAccountMap = new HashMap<>();

    private IAccountEncryptor<T> mAccountEncryptor;

    public AccountManager(Context context, String suffix) {
        mPreferences = obtainPreferences(context, suffix);

        // This must run before spInitAccountMap, which decodes the stored accounts with this
        // encryptor.
        mAccountEncryptor = new DefaultAccountEncryptor<>(spGetTimestamp());

        // check prefs to init data

        spInitActiveId();
        spInitAccountMap();
    }


    @Override
    @Nullable
    public String getActiveAccountId() {
        synchronized (mActiveLock) {
            // mActiveId is also null after removeActiveId, so it is read again from preferences,
            // where the active id was cleared as well.
            if (mActiveId == null) {
                mActiveId = spRetrieveActiveId();
            }
            return mActiveId;
        }
    }

    @Override
    @Nullable
    public T getActiveAccount() {
        synchronized (mActiveLock) {
            if (mActiveId == null) {
                mActiveId = spRetrieveActiveId();
            }
            // Returns null when no id is active or when the active id has no account in the map.
            return getAccountById(mActiveId);
        }
    }

    @Override
    @NonNull
    public Set<String> getAccountIdSet() {
        synchronized (mAccountMap) {
            // Returns a copy so callers can iterate without holding the lock and cannot change the
            // map.
            Set<String> a = new HashSet<>();
            a.addAll(mAccountMap.keySet());
            return a;
        }
    }

    @Override
    @NonNull
    public T getAccountById(@NonNull String uid) {
        synchronized (mAccountMap) {
            return mAccountMap.get(uid);
        }
    }

    @Override
    public boolean addAccount(@NonNull T account) {
        synchronized (mAccountMap) {
            MLog.d(TAG, "addAccount, id : " + account.getUid());
            // A new uid stores the caller's object itself and returns true. A known uid keeps the
            // stored instance, applies the caller's fields through update, persists only when
            // update returns true, and returns false in both cases.
            RAAccountInfo loginedAccount = mAccountMap.get(account.getUid());
            if (loginedAccount == null) {
                mAccountMap.put(account.getUid(), account);
                spStoreAccount(account);
                return true;
            } else if (loginedAccount.update(account)) {
                spStoreAccount((T) loginedAccount);
            }
        }
        return false;
    }

    @Override
    public boolean removeAccountById(@NonNull String uid) {
        boolean deleted;
        synchronized (mAccountMap) {
            deleted = mAccountMap.remove(uid) != null;
            // The preference entry is removed even when the map had no such uid.
            spDeleteAccount(uid);
        }
        synchronized (mActiveLock) {
            // 当前的活跃账号已被删除，更新活跃的ID
            if (TextUtils.equals(uid, mActiveId)) {
                removeActiveId();
            }
            return deleted;
        }
    }

    @Override
    public boolean updateAccount(@NonNull T account) {
        boolean rs = false;
        synchronized (mAccountMap) {
            RAAccountInfo old = mAccountMap.get(account.getUid());
            // Unknown uids are ignored and return false; updateAccount never adds an account.
            if (old != null) {
                if (old.update(account)) {
                    spStoreAccount((T) old);
                    rs = true;
                }
            }
        }
        return rs;
    }

    @Override
    public boolean setActiveAccountId(@NonNull String uid) {
        synchronized (mActiveLock) {
            // Returns true only when the id changes: setting "a" twice writes once and returns
            // false the second time.
            if (!TextUtils.equals(mActiveId, uid)) {
                MLog.d(TAG, "setActiveAccountId : " + uid);
                mActiveId = uid;
                spStoreActiveId(uid);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean removeActiveId() {
        synchronized (mActiveLock) {
            MLog.d(TAG, "removeActiveId : " + mActiveId);
            String old = mActiveId;
            mActiveId = null;
            // Returns true only if an id was set before, so clearing twice reports a change once.
            spStoreActiveId(null);
            // 当前帐号ID有修改才需要通知
            return old != null;
        }
    }

    @NonNull
    private SharedPreferences obtainPreferences(Context context, String suffix) {
        // For package p and suffix s the file is "p_preferences_s"; an empty or null suffix gives
        // "p_preferences".
        String name = context.getPackageName() + "_" + "preferences";
        if (!TextUtils.isEmpty(suffix)) {
            name += "_" + suffix;
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    /**
     * 保存上次的活跃帐号id
     */
    private void spInitActiveId() {
        synchronized (mActiveLock) {
            mActiveId = spRetrieveActiveId();
        }
    }

    private void spInitAccountMap() {
        Map<String, ?> allPrefs = mPreferences.getAll();
        if (allPrefs != null) {
            HashSet<String> failedAccounts = null;
            for (Map.Entry<String, ?> e : allPrefs.entrySet()) {
                String k = e.getKey();
                Object value = e.getValue();
                // Only String values under the account prefix are accounts; the active-id entry
                // and the long timestamp entry are skipped.
                if (k != null && value != null && value instanceof String && k.startsWith(PREF_ACCOUNT_PREFIX)
                        ) {
                    // The key "account:id:42" gives uid "42", but the map is keyed by the decoded
                    // account's own uid.
                    String uid = k.substring(PREF_ACCOUNT_PREFIX.length());

                    T account = mAccountEncryptor.decodeAccount(uid, (String) value);

                    if (account != null) {
                        synchronized (mAccountMap) {
                            mAccountMap.put(account.getUid(), account);
                        }
                    } else {
                        // Entries that fail to decode are collected and deleted from preferences
                        // after the loop ends.
                        if (failedAccounts == null) {
                            failedAccounts = new HashSet<>();
                        }
                        failedAccounts.add(k);
                    }
                }
            }

            if (failedAccounts != null) {
                for (String k : failedAccounts) {
                    mPreferences.edit().remove(k).apply();

                    MLog.d(TAG, "clean failed account with " + k);
                }
            }
        }
    }

    /**
     * 恢复当前活跃的帐号ID
     *
     * @return 返回最后一个活动的帐号ID
     */
    private String spRetrieveActiveId() {
        return mPreferences.getString(PREF_ACCOUNT_ACTIVE, null);
    }

    /**
     * 更新当前活跃的帐号ID
     *
     * @param uid 当前活跃帐号ID
     */
    private void spStoreActiveId(String uid) {
        mPreferences.edit().putString(PREF_ACCOUNT_ACTIVE, uid).apply();
    }

    /**
     * 保存帐号信息
     *
     * @param account 当前的帐号信息
     */
    private void spStoreAccount(T account) {
        String value = mAccountEncryptor.encodeAccount(account);

        if (value != null) {
            mPreferences.edit().putString(PREF_ACCOUNT_PREFIX + account.getUid(), value).apply();
        }
    }

    /**
     * 删除指定帐号的信息
     *
     * @param uid 帐号ID
     */
    private void spDeleteAccount(String uid) {
        mPreferences.edit().remove(PREF_ACCOUNT_PREFIX + uid).apply();
    }

    private long spGetTimestamp() {
        // The seed is made once for each preference file and then reused: the first call saves a
        // SecureRandom long, and later calls read it back. The second contains check inside
        // synchronized(this) stops two racing first calls on this instance from saving different
        // values.
        if (mPreferences.contains(PREF_ACCOUNT_TIMESTAMP)) {
            return mPreferences.getLong(PREF_ACCOUNT_TIMESTAMP, 0);
        }
        synchronized (this) {
            if (mPreferences.contains(PREF_ACCOUNT_TIMESTAMP)) {
                return mPreferences.getLong(PREF_ACCOUNT_TIMESTAMP, 0);
            } else {
                long d = new SecureRandom().nextLong();
                mPreferences.edit().putLong(PREF_ACCOUNT_TIMESTAMP, d).apply();
                return d;
            }
        }
    }
}
