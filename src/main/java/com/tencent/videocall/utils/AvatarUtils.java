package com.tencent.videocall.utils;

import android.text.TextUtils;

import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * The picture that stands for a live-card user: the avatar, or else the live card's thumbnail.
 */
public class AvatarUtils {

    public static String getAvatarUrl(LiveProfileInfo info) {
        if (!TextUtils.isEmpty(info.avator) || info.liveInfo == null) {
            return info.avator;
        }
        return info.liveInfo.liveThumb;
    }
}
