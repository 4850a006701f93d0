/*
 * Extends AccountManager so that observers can follow the active account through a
 * MutableLiveData. The constructor, and each override that reports a change, publishes
 * getActiveAccount() again. updateAccount publishes only when the changed uid is the active one.
 * addAccount is not overridden, so adding or merging an account does not publish anything by
 * itself.
 */
package com.tencent.melonteam.communication.login.account;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

/**
 * 新的应用内帐号管理类，用来分别存储各个帐号信息及当前帐号ID，可以监听当前帐号信息
 */
public class NewAccountManager<T extends RAAccountInfo> extends AccountManager<T> {

    /**
     * 当前帐号信息，可监听改变
     */
    private MutableLiveData<T> currentAccount = new MutableLiveData<>();

    public NewAccountManager(Context context, String accountFile) {
        super(context, accountFile);
        notifyAccountChanged();
    }

    @Override
    public boolean setActiveAccountId(@NonNull String uid) {
        boolean rs = super.setActiveAccountId(uid);
        if (rs) {
            notifyAccountChanged();
        }
        return rs;
    }

    @Override
    public boolean updateAccount(@NonNull T account) {
        boolean rs = super.updateAccount(account);
        if (rs) {
            if (TextUtils.equals(account.mUid, getActiveAccountId())) {
                notifyAccountChanged();
            }
        }
        return rs;
    }

    @Override
    public boolean removeActiveId() {
        boolean rs = super.removeActiveId();
        if (rs) {
            notifyAccountChanged();
        }
        return rs;
    }

    private void notifyAccountChanged() {
        // setValue is allowed only on the main thread. Other threads use postValue, which delivers
        // later on the main thread and keeps only the latest value if several posts arrive before
        // delivery.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            T account = getActiveAccount();
            currentAccount.setValue(account);
        } else {
            T account = getActiveAccount();
            currentAccount.postValue(account);
        }
    }

    public void addAccountChangedObserver(LifecycleOwner owner, Observer<T> observer) {
        currentAccount.observe(owner, observer);
    }

    public void addAccountChangedObserver(Observer<T> observer) {
        // observeForever ignores lifecycles, so such an observer stays registered until
        // removeAccountChangedObserver is called.
        currentAccount.observeForever(observer);
    }

    public void removeAccountChangedObserver(Observer<T> observer) {
        currentAccount.removeObserver(observer);
    }
}
