package com.tencent.videocall.call.masquerade.viewmodel.match;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import hms.protocol.MasqueradeRepository;
import hms.protocol.RxScheduler;
import hms.protocol.RxSchedulers;
import hms.protocol.RxSingle;

public class MasqueradeMatchViewModel extends AndroidViewModel {

  /**
   * Volatile so a read from another thread sees the latest write. The flag is flipped before the
   * request is built, so it reflects the caller's intent even if the request fails.
   */
  private volatile boolean isMatching = false;
  
  public MasqueradeMatchViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * 取消匹配
   */
  public RxSingle<Boolean> cancelMatch() {
    isMatching = false;
    return MasqueradeRepository.getInstance()
        .startMatch()
        .subscribeOn(RxSchedulers.io())
        .observeOn(RxScheduler.mainThread());
  }

  /**
   * 开始匹配
   */
  public RxSingle<Object> startMatch(String userId) {
    // 已经开始匹配
    isMatching = true;
    return MasqueradeRepository.getInstance()
        .fakeFaceQuit(userId)
        .subscribeOn(RxSchedulers.io())
        .observeOn(RxScheduler.mainThread());
  }
}
