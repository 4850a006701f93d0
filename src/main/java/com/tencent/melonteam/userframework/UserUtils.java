/*
 * Stores a friends sequence string in shared preferences, keyed by the active account id from the
 * communication module's login logic, so each account keeps its own value. Saving is skipped, and
 * reading returns an empty string, when no account id can be obtained. Clearing wipes the values
 * of every account at once.
 */
package com.tencent.melonteam.userframework;

import android.content.Context;
import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;

public class UserUtils {

    /**
     * One preferences file shared by all three methods; each account's sequence is a separate key
     * inside it.
     */
    private static final String SP_USERS_SEQ = "sp_users_seq_v23";

    /**
     * 保存friend seq
     * @param seq
     */
    public static void saveFriendsSequence(String seq) {
        String uid = getCurrentUid();
        if (uid == null) {
            return;
        }
        // apply writes to disk in the background, while clearFriendsSequenceSync uses commit,
        // which blocks until the write finishes.
        Global.getContext().getSharedPreferences(SP_USERS_SEQ, Context.MODE_PRIVATE).edit().putString(uid, seq).apply();
    }

    /**
     * 获取friend seq
     * @return
     */
    public static String getFriendsSequence() {
        String uid = getCurrentUid();
        if (uid == null) {
            return "";
        }
        return Global.getContext().getSharedPreferences(SP_USERS_SEQ, Context.MODE_PRIVATE).getString(uid, "");
    }

    /**
     * 清除friend seq
     */
    public static void clearFriendsSequenceSync() {
        Global.getContext().getSharedPreferences(SP_USERS_SEQ, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * 获取uid
     * @return
     */
    @Nullable
    private static String getCurrentUid() {
        // Yields null when either the module or its login logic is missing.
        IRACommunicationModule communicationModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        if (communicationModule != null) {
            IRALoginLogic loginLogic = communicationModule.getLoginLogic();
            if (loginLogic != null) {
                return loginLogic.getActiveAccountId();
            }
        }
        return null;
    }
}
