/*
 * Wraps callback-based user calls in RxJava Observables. modifyUser2 sends the changed fields to
 * UserRepository and emits true or a ModifyException; updateLiveProfile reads the cached live
 * profile on the main thread, copies the changed fields from the entity, saves it and emits it.
 * Both are cold: nothing runs until subscription, and each subscription runs the work again.
 */
package hms.protocol;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import java.util.List;

public class UserRepositoryHelper {

    private static final String TAG = "UserRepositoryHelper";
    /**
     * 静态单例对象
     */
    private static UserRepositoryHelper instance;
    /**
     * Double-checked creation: the lock is taken only while the instance is still null.
     */
    public static UserRepositoryHelper getInstance() {
        if (instance == null) {
            synchronized (UserRepositoryHelper.class) {
                if (instance == null) {
                    instance = new UserRepositoryHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Used to move LiveData observation onto the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public Observable<Boolean> modifyUser2(final List<String> fields, final UserEntity userEntity) {
        return Observable.create(emitter -> doModifyUser(fields, userEntity, emitter));

    }


    private void doModifyUser(List<String> fields, UserEntity userEntity, ObservableEmitter<Boolean> emitter) throws Exception {
        UserRepository.getInstance().modifyUser(fields, userEntity, new NetFetchCallback<Void>() {
            @Override
            public void onResult(long errorCode, String errorMsg, Void data) {
                // Error code 0 emits true; any other code emits a ModifyException with the code
                // and message. The onComplete after an error is ignored by the emitter since the
                // stream has already ended.
                if (errorCode == 0) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new ModifyException(errorCode, errorMsg));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Inner, non-static class, so each instance refers to the helper. The message also goes to the
     * superclass, so getMessage returns errorMsg.
     */
    public class ModifyException extends Exception {
        public ModifyException(long errorCode, String errorMsg) {
            super(errorMsg);
            this.message = errorMsg;
            this.code = errorCode;
        }

        private final String message;
        private final long code;

        public long getCode() {
            return code;
        }
    }


    public Observable<LiveProfileInfo> updateLiveProfile(List<String> fields, UserEntity userEntity) {
        return Observable.create(emitter -> doUpdateLiveProfile(fields, userEntity, emitter));

    }

    private void doUpdateLiveProfile(List<String> fields, UserEntity userEntity, ObservableEmitter<LiveProfileInfo> emitter) throws Exception {
        // LiveData.observeForever must be called on the main thread, hence the post.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Waits for the first value, then removes this observer, so each subscription
                // handles one profile value only.
                LiveProfileRepository.getInstance().getProfileInfo(LoginBusinessHelper.getActiveAccountId(), false).observeForever(new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        LiveProfileInfo profileInfo = (LiveProfileInfo) o;


                        LiveProfileRepository.getInstance().getProfileInfo(LoginBusinessHelper.getActiveAccountId(), false).removeObserver(this);
                            // Only tagInfo, birthday, gender and liveInfo are copied from the
                            // entity; a nickname in fields is sent by modifyUser2 but not copied
                            // here.
                            if (fields.contains("tagInfo") && profileInfo != null) {
                                MLog.d(TAG, "taginfo" + userEntity.getTagInfo());
                                profileInfo.tagInfo = userEntity.getTagInfo();
                            }
                            if (fields.contains("birthday") && profileInfo != null) {
                                profileInfo.birthday = userEntity.getBirthday();
                            }
                            if (fields.contains("gender") && profileInfo != null) {
                                profileInfo.gender = userEntity.getGender();
                            }

                            if (fields.contains("liveInfo") && profileInfo != null) {
                                profileInfo.liveInfo = userEntity.getLiveInfo();
                            }

                            // A null profile ends the stream with a NullPointerException instead
                            // of a value.
                            if (profileInfo != null) {
                                LiveProfileRepository.getInstance().updateProfile(profileInfo);
                                emitter.onNext(profileInfo);
                            } else {
                                emitter.onError(new NullPointerException());
                            }
                            emitter.onComplete();

                    }
                });
            }
        });
    }
}
