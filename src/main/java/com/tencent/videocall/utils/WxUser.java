/*
 * Recognizes and builds a placeholder user with the fixed uid "wx_user"; TextUtils.equals makes
 * null ids compare as false rather than throw.
 */
package com.tencent.videocall.utils;

import android.text.TextUtils;

import com.tencent.melonteam.userframework.model.db.UserEntity;

public class WxUser {
    public static final String WX_USER_UID = "wx_user";
    public static boolean isWxUser(UserEntity user) {
        return user != null && TextUtils.equals(user.getUid(), WX_USER_UID);
    }

    public static boolean isWxUserId(String userId) {
        return TextUtils.equals(userId, WX_USER_UID);
    }

    public static UserEntity createWxUser() {
        UserEntity user = new UserEntity();
        user.setUid(WX_USER_UID);
        user.setNickname("微信好友");
        return user;
    }

}
