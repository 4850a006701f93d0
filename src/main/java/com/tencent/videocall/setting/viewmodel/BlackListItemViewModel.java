package com.tencent.videocall.setting.viewmodel;

import com.tencent.melonteam.userframework.model.repository.UserRepository;

import hms.protocol.BlackListEntity;

/**
 * One row of the black list: the entry and the profile of the user it names.
 */
public class BlackListItemViewModel extends BlacklistViewModel {

    private BlackListEntity entity;

    public void setEntity(BlackListEntity entity) {
        this.entity = entity;
        this.userInfo = entity == null ? null : UserRepository.getInstance().getUserInfo(entity.uid);
    }

    public BlackListEntity getEntity() {
        return entity;
    }
}
