/*
 * Fetches a user's info by uid and exposes it as LiveData for displaying that user's status.
 */
package com.tencent.videocall.maintab.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;

public class OnlineStatusShowViewModel extends AndroidViewModel {

    private MutableLiveData<UserEntity> userLiveData = new MutableLiveData<>();

    public OnlineStatusShowViewModel(@NonNull Application application) {
        super(application);
    }

    private static UserEntity selectEntity(UserEntity entity) {
        return entity;
    }

    /**
     * 获取用户签名信息
     */
    public LiveData<UserEntity> getStatus() {
        // Each call returns a new mapped LiveData. The mapping passes each entity through
        // unchanged.
        return Transformations.map(userLiveData, entity -> selectEntity(entity));
    }

    /**
     * The repository callback may not run on the main thread, hence postValue. When loads overlap,
     * the result posted last wins.
     */
    public void loadStatus(String uid) {
        UserRepository.getInstance().getUserInfo(uid, new DataCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity data) {
                userLiveData.postValue(data);
            }
        });
    }
}
