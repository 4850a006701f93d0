/*
 * Submits a live card by uploading a cover file and reading the current user once, in parallel.
 * `zip` joins the two and writes the uploaded URL into the user's live info. `flatMap` then sends
 * a modify request naming the changed fields. The modify result goes out on EventBus as a
 * `BooleanHolder`, and a failure anywhere in the chain posts `false`. Each modify response also
 * starts a live-profile update, which posts `CreateSuccessEvent` when it succeeds. Both chains are
 * held in composite disposables and disposed in `onCleared`.
 */
package com.tencent.videocall.live.record.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.BooleanHolder;
import hms.protocol.ProfileInfo2;
import hms.protocol.UserRepositoryHelper;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

/**
 * 创建直播名片逻辑类
 */
public class LiveCardCreateViewModel extends ViewModel {

    private static final String TAG = "LiveCardCreateViewModel";

    public ProfileInfo2 cardExtra;

    private LiveData<LiveProfileInfo> myProfileLiveData;

    private int sourceType;

    /**
     * Holds the upload → user → modify chain started by each `submitLiveCard` call.
     */
    private CompositeDisposable submitDisposables = new CompositeDisposable();
    /**
     * Holds the live-profile updates started from `modifyUserInfo`; these run outside the submit
     * chain, so they are tracked separately.
     */
    private CompositeDisposable modifyDisposables = new CompositeDisposable();

    /**
     * Replaced with a fresh list on every submission, so names from an earlier submit never leak
     * into the next request.
     */
    List<String> changedFields = new ArrayList<>();

    /**
     * Filled by the caller before submitting; when `isUpdateUserFields` is false, its birthday,
     * gender and tag info replace the stored user's values.
     */
    public UserEntity editingUser = new UserEntity();

    /**
     * Created once and cached for the view model's life; when logged out, it is an empty
     * `MutableLiveData` that this class never fills.
     */
    public LiveData<LiveProfileInfo> getProfileInfo() {
        if (myProfileLiveData == null) {
            if (LoginBusinessHelper.getInstance().isLoggedIn()){
                myProfileLiveData = LiveProfileRepository.getInstance().getMyProfileInfo(true);
            }else{
                myProfileLiveData = new MutableLiveData<>();
                MLog.w(TAG, "bug 没登录");
            }

        }
        return myProfileLiveData;
    }

    public void setSourceType(int type) {
        sourceType = type;
    }

       /**
     * 完成封面创建
     *
     * @param coverUrl           封面
     * @param isUpdateUserFields 为 false 时同时更新性别、生日、标签
     */
    public void submitLiveCard(String coverUrl, boolean isUpdateUserFields) {
        MLog.d(TAG, "start submit");

        // The source emits at most one user and then completes; if the stored user is null it
        // completes empty, so `zip` emits nothing and neither submit handler posts an event.
        Observable<UserEntity> observable = Observable.create(t -> observeUserForUpdate(isUpdateUserFields, t));

        // `zip` waits for both the upload URL and the user before `applyAvatarUrl` runs, so the
        // user always carries the new cover URL into `mergeUserFields`.
        submitDisposables.add(Observable.zip(LiveProfileRepository.uploadFile(coverUrl), observable, LiveCardCreateViewModel::applyAvatarUrl)
                .flatMap(userEntity -> mergeUserFields(isUpdateUserFields, userEntity))
                .subscribe(LiveCardCreateViewModel::onSubmitSucceeded, LiveCardCreateViewModel::onSubmitFailed));
    }

    /**
     * Bridges a LiveData lookup into an Rx emitter by observing forever and handling only the
     * first value delivered.
     */
    private void observeUserForUpdate(boolean isUpdateUserFields, final ObservableEmitter emitter) throws Exception {
        LiveData<UserEntity> liveData = UserRepository.getInstance().getUserInfo(
                LoginBusinessHelper.getActiveAccountId());

        liveData.observeForever(new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                onUserChanged(userEntity);
            }

            // Removing the observer first keeps later user changes from emitting again into an
            // emitter that has already completed.
            private void onUserChanged(@Nullable UserEntity userEntity) {
                UserRepository.getInstance().getUserInfo(
                        LoginBusinessHelper.getActiveAccountId()).removeObserver(this);

                if (userEntity != null) {
                    if (!isUpdateUserFields) {
                        userEntity.setBirthday(editingUser.getBirthday());
                        userEntity.setGender(editingUser.getGender());
                        userEntity.setTagInfo(editingUser.getTagInfo());
                    }
                    emitter.onNext(userEntity);
                }

                emitter.onComplete();
            }
        });
    }


    private static UserEntity applyAvatarUrl(String url, UserEntity userEntity) throws Exception {
        userEntity.getLiveInfo().url = url;
        MLog.d(TAG, "complete avatar url");
        return userEntity;
    }

    /**
     * Builds the field list for the modify request: with false it is `[tagInfo, birthday, gender,
     * liveInfo]`, and with true only `[liveInfo]`.
     */
    private ObservableSource<Boolean> mergeUserFields(boolean isUpdateUserFields, UserEntity userEntity) throws Exception {
        MLog.d(TAG, "in flatmap");

        changedFields = new ArrayList<>();
        if ( !isUpdateUserFields) {
            changedFields.add("tagInfo");
            changedFields.add("birthday");
            changedFields.add("gender");
        }
        changedFields.add("liveInfo");
        return requestModifyLiveInfo(changedFields, userEntity);
    }

    /**
     * `Boolean.TRUE.equals` turns a null result into `false` for the posted holder.
     */
    private static void onSubmitSucceeded(Boolean succeed) throws Exception {
        MLog.d(TAG, "subscribe execute");
        EventBus.getDefault().post(new BooleanHolder(Boolean.TRUE.equals(succeed)));
    }

    private static void onSubmitFailed(Throwable throwable) throws Exception {
        MLog.printErrStackTrace(TAG, "finishCreateLive failure", throwable);
        EventBus.getDefault().post(new BooleanHolder(false));
    }

    /**
     * The same field names and entity go to both the modify call and the follow-up profile update
     * in `modifyUserInfo`.
     */
    Observable<Boolean> requestModifyLiveInfo(List<String> fieldNames,
            UserEntity entity) {
        return UserRepositoryHelper.getInstance()
                .modifyUser2(fieldNames,entity)
                .map(res -> modifyUserInfo(fieldNames, entity, res));
    }

    /**
     * The profile update is started whatever `result` is, and the modify result is passed on
     * unchanged to `onSubmitSucceeded`.
     */
    private Boolean modifyUserInfo(List<String> fieldNames, UserEntity entity,
            Boolean result) throws Exception {
        MLog.d(TAG, "modifyUserInfo:" + result);
        modifyDisposables.add(
                UserRepositoryHelper.getInstance()
                        .updateLiveProfile(fieldNames, entity)
                        .subscribe(LiveCardCreateViewModel::onLiveProfileUpdated,
                                LiveCardCreateViewModel::onLiveProfileUpdateFailed));

        return result;
    }

    private static void onLiveProfileUpdated(LiveProfileInfo profileInfo)
            throws Exception {
        MLog.d(TAG, "update liveProfile:" + profileInfo);
        EventBus.getDefault().post(new CreateSuccessEvent());
    }

    /**
     * Only logs; a failed profile update posts no event, so listeners for `CreateSuccessEvent`
     * never hear of it.
     */
    private static void onLiveProfileUpdateFailed(Throwable throwable)
            throws Exception {
        MLog.d(TAG, "update liveProfile fail");
    }

    public static class CreateSuccessEvent {

    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing both containers cuts off pending callbacks, so no EventBus post happens after
        // the view model is cleared.
        submitDisposables.dispose();
        modifyDisposables.dispose();

        MLog.d(TAG, "clear called");
    }
}
