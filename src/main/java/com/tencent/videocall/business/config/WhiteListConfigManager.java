/*
 * Decides whether the active account is on a debug white list, read from config as a
 * semicolon-separated string, and lowers the file log minimum level to 1 for such accounts. The
 * eagerly built singleton registers with EventBus in its constructor. It reloads the list on a
 * config update message and on each logged-in event. Once an account has matched, whiteListed
 * stays true for the life of the instance, even if the list changes or another account logs in.
 */
package com.tencent.videocall.business.config;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhiteListConfigManager implements IRACommunicationObserver {
    public static final String TAG = "WhiteListConfigManager";

    private static WhiteListConfigManager INSTANCE = new WhiteListConfigManager();

    private List<String> whiteList = new CopyOnWriteArrayList<>();
    private boolean whiteListed; //whole time once it is white list, then always is.

    private WhiteListConfigManager() {
        EventBus.getDefault().register(this);
    }

    public static WhiteListConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The list loads lazily when empty, so an empty config makes every call reload it. Unless the
     * flag is already set, the result is false whenever no account is active.
     */
    public boolean isInWhiteList() {
        if (whiteListed) {
            return true;
        }
        if (whiteList.size() == 0) {
            loadWhiteList();
        }
        if (LoginBusinessHelper.getActiveAccountId() != null) {
            whiteListed = whiteListed || whiteList.contains(LoginBusinessHelper.getActiveAccountId());
            return whiteListed;
        }

        return false;
    }

    @Override
    public void onMessageReceiver(String key, HashMap<String, String> params) {
        switch (key) {
            case "configUpdate": {
                loadWhiteList();
                updateLogLevel();
                break;
            }
        }
    }

    private void loadWhiteList() {
        IConfigModule configModule = (IConfigModule) RAF.getModule("IConfigModule");
        String whiteListStr = configModule.getConfig("Debug", "WhiteList", "");
        // Cleared before parsing so that entries from an earlier load never linger. Readers of the
        // copy-on-write list can see it briefly empty while it is rebuilt.
        whiteList.clear();
        if (!TextUtils.isEmpty(whiteListStr)) {
            String[] users = whiteListStr.split(";");
            String myAccount = LoginBusinessHelper.getActiveAccountId();
            for (String user : users) {
                // The match here ignores case, while the contains check in isInWhiteList does not.
                // Setting whiteListed here is what lets an entry with different casing count, and
                // the matching entry is placed first.
                if (myAccount != null && myAccount.equalsIgnoreCase(user)) {
                    whiteListed = true;
                    whiteList.add(0, user);
                } else {
                    whiteList.add(user);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        // Only the logged-in status reloads the list and updates the log level. Other statuses are
        // ignored.
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            loadWhiteList();
            updateLogLevel();
        }
    }

    public void updateLogLevel() {
        MLog mlog = new MLog();
        int curLevel = mlog.getFileLogMinLevel();

        MLog.i(TAG, "updateLogLevel: curLevel = " + mlog.getFileLogMinLevel());

        // The level is written only when it is not already 1. Accounts not on the list leave the
        // level as it is.
        if (isInWhiteList() && curLevel != 1) {
            MLog.setSyncWriteFileOpen(true);
            MLog.setFileLogMinLevel(1);
            MLog.i(TAG, "updateLogLevel: curLevel = " + mlog.getFileLogMinLevel());
        }
    }
}
