package com.tencent.videocall.utils;

import com.tencent.melonteam.userframework.model.DataCallback;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import io.reactivex.Observable;

/**
 * The logged-in user's own profile as an observable.
 */
public class UserInfoUtils {

    /**
     * Emits the user once: from the server when refresh, else the cached copy. Fails when no user
     * is logged in and requireLogin, or when no profile is found.
     */
    public static Observable<UserEntity> getSelfUser(boolean requireLogin, boolean refresh) {
        return Observable.create(emitter -> {
            String uid = LoginBusinessHelper.getActiveAccountId();
            if (requireLogin && !LoginBusinessHelper.getInstance().isLoggedIn()) {
                emitter.onError(new IllegalStateException("not logged in"));
                return;
            }
            DataCallback<UserEntity> callback = new DataCallback<UserEntity>() {
                @Override
                public void onResult(UserEntity data) {
                    if (data == null) {
                        emitter.onError(new IllegalStateException("no profile for " + uid));
                    } else {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }
                }
            };
            if (refresh) {
                UserRepository.getInstance().getUserInfoFresh(uid, callback);
            } else {
                UserRepository.getInstance().getUserInfo(uid, callback);
            }
        });
    }
}
