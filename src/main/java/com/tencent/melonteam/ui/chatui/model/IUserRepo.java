/*
 * Supplies a user's profile as observable LiveData, looked up by user id.
 */
package com.tencent.melonteam.ui.chatui.model;

import android.arch.lifecycle.LiveData;

public interface IUserRepo {

  LiveData<UserEntity> getUserInfo(String userId);
}
