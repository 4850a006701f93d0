/*
 * Builds a new UserEntity from a LiveProfileInfo by copying uid, nickname, avator, gender,
 * birthday, tag info, live info and live shoot time one field at a time.
 */
package com.tencent.videocall.utils;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Copies a live-card profile into the user cache's entity.
 */
public class ProfileConverter {

    public static UserEntity toUserEntity(LiveProfileInfo profile) {
        UserEntity user = new UserEntity();
        // A null profile throws a NullPointerException here, before anything is returned.
        user.setUid(profile.uid);
        user.setNickname(profile.nickname);
        user.setAvator(profile.avator);
        user.setGender(profile.gender);
        user.setBirthday(profile.birthday);
        user.setTagInfo(profile.tagInfo);
        user.setLiveInfo(profile.liveInfo);
        user.setLiveShootTime(profile.liveShootTime);
        return user;
    }
}
