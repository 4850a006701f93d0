/*
 * Persists two boolean flags: the user's agreement to the terms, and whether the agreement dialog
 * should be shown on first open. Each flag lives in its own SharedPreferences file under a single
 * key. Reads return false when nothing has been stored.
 */
package com.tencent.videocall.business.login;

import android.content.Context;

import com.tencent.melonteam.util.app.Global;

public class AgreementPreferences {
    // 默认不同意
    public static final String SP_NAME_AGREE = "key_sp_agreement_agree";
    public static final String KEY_AGREEMENT = "key_agreement";

    // 设置同意
    public static void setAgreed(boolean agree) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an isAgreed call made right after already returns the new value.
        Global.getContext()
                .getSharedPreferences(SP_NAME_AGREE, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_AGREEMENT, agree)
                .apply();
    }

    // 是否同意
    public static boolean isAgreed() {
        return Global.getContext()
                .getSharedPreferences(SP_NAME_AGREE, Context.MODE_PRIVATE)
                .getBoolean(KEY_AGREEMENT, false);
    }

    // 默认不显示
    public static final String SP_NAME_SHOW_IN_FIRST = "key_sp_agreement_show_in_first";
    public static final String KEY_SHOW_IN_FIRST = "key_show_in_first";

    public static void setShowInFirst(boolean show){
        Global.getContext()
                .getSharedPreferences(SP_NAME_SHOW_IN_FIRST, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_SHOW_IN_FIRST, show)
                .apply();
    }

    public static boolean isShowInFirst(){
        return Global.getContext()
                .getSharedPreferences(SP_NAME_SHOW_IN_FIRST, Context.MODE_PRIVATE)
                .getBoolean(KEY_SHOW_IN_FIRST, false);
    }
}
