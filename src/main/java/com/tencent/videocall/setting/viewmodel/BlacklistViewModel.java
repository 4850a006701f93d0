package com.tencent.videocall.setting.viewmodel;

import android.arch.lifecycle.LiveData;

import com.tencent.melonteam.userframework.model.db.UserEntity;

/**
 * The variable of a black list row (blacklist_item_content): the blocked user.
 */
public class BlacklistViewModel {

    public LiveData<UserEntity> userInfo;
}
