/*
 * Exposes the calls that enter and leave matching. Each is returned as a repository Observable
 * that subscribes on the IO scheduler and delivers on the main thread.
 */
package com.tencent.videocall.call.masquerade.viewmodel.match;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import hms.protocol.MasqueradeRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MasqueradeMatchViewModel extends AndroidViewModel {

  /**
   * Volatile so writes from any calling thread are visible; it is set before the Observable is
   * built, so it changes even if nobody subscribes.
   */
  private volatile boolean isMatching = false;
  
  public MasqueradeMatchViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * 取消匹配
   */
  public Observable<Boolean> cancelMatch() {
    isMatching = false;
    return MasqueradeRepository.getInstance()
        .startMatch()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 开始匹配
   */
  public Observable<Object> startMatch(String userId) {
    // 已经开始匹配
    isMatching = true;
    return MasqueradeRepository.getInstance()
        .fakeFaceQuit(userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
