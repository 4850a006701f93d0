/*
 * Backs the screen shown after a match is found. setUid records the matched user and loads their
 * profile, and each match action calls the repository with that id. Every returned Observable
 * subscribes on the IO scheduler and delivers on the Android main thread. Timeout values are read
 * from the repository on each call.
 */
package com.tencent.videocall.call.masquerade.viewmodel.match;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;

import hms.protocol.FakeFaceResult;
import hms.protocol.MasqueradeRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 匹配成功后的选择逻辑
 */
public class MasqueradeMatchSuccessViewModel extends AndroidViewModel {
  private String userId;
  /**
   * Null until setUid runs, so getProfileInfo2 returns null before that.
   */
  private LiveData<LiveProfileInfo> profileInfo;

  public MasqueradeMatchSuccessViewModel(@NonNull Application application) {
    super(application);
  }

  public void setUid(String userId) {
    this.userId = userId;
    // The check runs before the profile load, so in debug mode an empty id fails before any
    // request.
    checkUserId();
    profileInfo = LiveProfileRepository.getInstance()
        .getProfileInfo(userId);
  }

  public String getUid() {
    return userId;
  }

  public LiveData<LiveProfileInfo> getProfileInfo2() {
    return profileInfo;
  }

  public Observable<FakeFaceResult> confirmMatch() {
    checkUserId();
    return MasqueradeRepository.getInstance()
        .confirmCall(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<FakeFaceResult> checkMatch() {
    checkUserId();
    return MasqueradeRepository.getInstance()
        .checkMatchFail(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<Object> exchangeMatch() {
    checkUserId();
    return MasqueradeRepository.getInstance()
        .fakeFaceRestart(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public int getCountdownSeconds() {
    return MasqueradeRepository.getInstance()
        .getConfirmTimeout();
  }

  /**
   * Multiplies the repository's loading timeout by 1000, e.g. 5 becomes 5000, while
   * getCountdownSeconds returns its value unconverted.
   */
  public long getConfirmDuration() {
    return MasqueradeRepository.getInstance()
               .getLoadingTimeout() * 1000;
  }

  /**
   * Throws only when the app is in debug mode and the id is null or empty; outside debug mode an
   * empty id passes through.
   */
  private void checkUserId() {
    if (Global.getApp()
        .isDebugMode() && TextUtils.isEmpty(userId)) {
      throw new RuntimeException();
    }
  }
}
