/*
 * Gates background database work on the login state. A single lazily created instance reads the
 * current login state from the communication module and enables database work for a successful
 * login or a guest state. A login-state observer then keeps that flag in step with later changes.
 * Tasks passed to submitDBTask run one at a time on a shared single-thread scheduled executor
 * while the flag is set, and are dropped with an error log otherwise. Registered listeners get
 * onDBEnable when a login or guest state arrives.
 */
package com.tencent.melonteam.userframework;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class DatabaseManager {
    /**
     * Volatile so that the double-checked locking in getsInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DatabaseManager sInstance = null;

    /**
     * A single worker thread, so submitted tasks run in submission order and never at the same
     * time as each other.
     */
    private static ScheduledExecutorService sDatabaseExecutor =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder()
                    .setNameFormat("Database-WorkThread-%d").build());

    private List<DatabaseListener> mListeners = new ArrayList<>();

    private static final String TAG = "DatabaseManager";

    /**
     * Volatile because the observer callback and the executor thread write it, while submitDBTask
     * reads it on the caller's thread.
     */
    private volatile boolean mDatabaseEnable;

    public static DatabaseManager getsInstance() {
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseManager();
                }
            }
        }

        return sInstance;
    }

    public void submitDBTask(Runnable runnable) {
        if (mDatabaseEnable) {
            sDatabaseExecutor.submit(runnable);
        } else {
            MLog.e(TAG, "oops, db isn't enabled");
        }
    }

    public void addDatabaseListener(DatabaseListener listener) {
        mListeners.add(listener);
    }

    public void removeDatabaseListener(DatabaseListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The flag starts from the current login state, so it is correct even before any state change
     * reaches the observer.
     */
    public DatabaseManager() {
        IRALoginLogic loginLogic = ((IRACommunicationModule)RAF.getModule("IRACommunicationModule"))
                .getLoginLogic();
        RALoginState loginState = loginLogic.getLoginState();
        boolean loginSucc = loginState == RALoginState.STATE_LOGIN_SUCCESS;
        boolean everLoginSucc = loginState == RALoginState.STATUS_GUEST;

        // Guest state counts as enabled, the same as a successful login; any other state leaves
        // database work disabled.
        mDatabaseEnable = loginSucc || everLoginSucc;

        loginLogic.addLoginStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChange(int oldState, int loginState) {
                // The observer passes states as ints, so they are matched against the enum
                // ordinals.
                if (loginState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    for (DatabaseListener listener : mListeners) {
                    }
                    // Clearing the flag is queued behind any pending tasks, so those tasks still
                    // run first, and submitDBTask keeps accepting work until this task executes.
                    sDatabaseExecutor.submit(new Runnable() {
                        @Override
                        public void run() {
                            mDatabaseEnable = false;
                            MLog.i(TAG, "no login state, close db");
                        }
                    });
                } else if (loginState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()
                        || loginState == RALoginState.STATUS_GUEST.ordinal()) {
                    // The flag is set before listeners are told, so a listener can call
                    // submitDBTask from onDBEnable and have its task accepted.
                    mDatabaseEnable = true;
                    MLog.i(TAG, "login succ state, db enable");
                    for (DatabaseListener listener : mListeners) {
                        listener.onDBEnable();
                    }
                }
            }
        });
    }

    public interface DatabaseListener {
        void onDBClose(String hashUid);

        void onDBEnable();
    }
}
