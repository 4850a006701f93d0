/*
 * Drives the post-call screen of a masquerade party. bindMain must run first: it stores the main
 * view model and observes its call record to derive callStatus. It also watches the friend's
 * message count to track blacklist state, loads praise statistics and, with the wallet enabled,
 * fills the remaining-times tip. Like and dislike send an appraisal and, on success, set
 * matchStatus on the main thread and recompute callStatus from the last call record.
 * continueDating checks remaining times, price and balance before moving the main view model to
 * the matching stage, while the menu routes blacklist and report actions.
 */
package com.tencent.videocall.call.masquerade.viewmodel.chat;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.stranger.model.domain.remote.AppraiseRemoteSource;
import com.tencent.videocall.call.stranger.viewmodel.BaseStrangerCallViewModel;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import hms.protocol.AppraiseType;
import hms.protocol.BalanceType;
import hms.protocol.BusinessType;
import hms.protocol.CallGiftStatistics;
import hms.protocol.CallTimestamps;
import hms.protocol.ConnAppraiseRsp;
import hms.protocol.ContactsRepository;
import hms.protocol.MasqueradeRepository;
import hms.protocol.MasqueradeStage;
import hms.protocol.MasqueradeUtils;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

public class MasqueradePostCallViewModel extends BaseStrangerCallViewModel {
  /**
   * Threshold compared directly against CallTimestamps.connectTime in updateCallStatus; 30 * 1000
   * gives 30000.
   */
  public static final long MATCH_TIMEOUT_MS = 30 * 1000L;
  /**
   * CALL_STATUS_NORMAL and CALL_STATUS_MATCHING are written into matchStatus by a successful
   * dislike and like respectively, not into callStatus.
   */
  public static final int CALL_STATUS_NORMAL = 1;
  public static final int CALL_STATUS_MATCHING = 2;
  /**
   * Last call record seen from the main view model; appraisal results recompute callStatus from
   * it.
   */
  private CallTimestamps currentMatch;
  /**
   * Network callbacks post here because updateCallStatus and its LiveData setValue calls must run
   * on the main thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Stays null until an appraisal succeeds; updateCallStatus uses that null to tell an unappraised
   * call from an appraised one.
   */
  private MutableLiveData<Integer> matchStatus = new MutableLiveData<>();
  /**
   * Mirrors whether the friend's message count is above zero, and is also set true after blocking
   * succeeds; addToBlacklist checks it to skip a second request.
   */
  private boolean inBlacklist = false;
  /**
   * Holds MATCH_STATUS_SHORT, CALL_STATUS_EXPIRED, MATCH_STATUS_MATCHED or MATCH_STATUS_PENDING,
   * as chosen by updateCallStatus.
   */
  private MutableLiveData<Integer> callStatus = new MutableLiveData<>();
  private MutableLiveData<String> againTip = new MutableLiveData<>();
  private MutableLiveData<CallGiftStatistics> praiseData = new MutableLiveData<>();
  public static final int MATCH_STATUS_MATCHED = 1;
  public static final int MATCH_STATUS_PENDING = 2;
  public static final int MATCH_STATUS_SHORT = 3;
  public static final int CALL_STATUS_EXPIRED = 4;
  /**
   * Built on the first getHistoryText call and reused afterwards.
   */
  private LiveData<String> historyText;

  /**
   * Filled by MasqueradeUtils.observeRestTimes only when the wallet is enabled; otherwise bindMain
   * sets nothing here.
   */
  private MutableLiveData<CharSequence> waitingTip = new MutableLiveData<>();
  /**
   * Set by bindMain; continueDating and continueDatingNow dereference it, so they need bindMain to
   * have run.
   */
  private MasqueradeMainViewModel mainViewModel;

  public MasqueradePostCallViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Every observer registered here is tied to the given owner, so the subscriptions end when that
   * owner is destroyed.
   */
  public void bindMain(LifecycleOwner lifecycleOwner,
                       MasqueradeMainViewModel mainViewModel) {
    this.mainViewModel = mainViewModel;
    mainViewModel.getCallRecord().observe(lifecycleOwner, this::handleMatchChanged);
    ContactsRepository.getInstance()
        .observeMsgCount(mainViewModel.getFriendId())
        .observe(lifecycleOwner, this::updateBlacklist);
    againTip.setValue(Global.getContext()
                          .getString(R.string.masquerade_match_again));
    // Praise statistics arrive on the network callback, so the result is posted rather than set; a
    // nonzero retCode posts null so observers can clear the view.
    fetchCallStatistics(mainViewModel.getRoomId(), BusinessType.FakeFacePartyPraise, new NetFetchCallback() {
      @Override
      public void onResult(long retCode, String retMsg, Object result) {
        onPraiseResult(retCode, retMsg, (CallGiftStatistics) result);
      }

      public void onPraiseResult(long retCode, String retMsg, CallGiftStatistics statistics) {
        if (retCode == 0) {
          praiseData.postValue(statistics);
        } else {
          praiseData.postValue(null);
        }
      }
    });

    if (WalletHelper.isWalletEnabled()) {
      MasqueradeUtils.observeRestTimes(lifecycleOwner, this.waitingTip);
    }
  }

  /**
   * Null records are ignored, so callStatus keeps its previous value until a real record arrives.
   */
  private void handleMatchChanged(@Nullable CallTimestamps match) {
    if (match != null) {
      updateCallStatus(match);
    }
  }

  private void updateBlacklist(@Nullable Integer count) {
    if (count != null) {
      // Any positive count marks the friend as blacklisted, zero clears the flag, and null leaves
      // it unchanged.
      this.inBlacklist = count > 0;
    }
  }

  /**
   * Classifies the call by connectTime and appraisal state. Example: connectTime 0 gives
   * MATCH_STATUS_SHORT; 12000 gives CALL_STATUS_EXPIRED; 45000 gives MATCH_STATUS_MATCHED before
   * any appraisal and MATCH_STATUS_PENDING once matchStatus holds a value.
   */
  @MainThread
  private void updateCallStatus(CallTimestamps match) {
    this.currentMatch = match;
    if (match.connectTime <= 0) { // 连接失败
      callStatus.setValue(MATCH_STATUS_SHORT);
    } else if (match.connectTime < MATCH_TIMEOUT_MS) {
      callStatus.setValue(CALL_STATUS_EXPIRED);
    } else if (matchStatus.getValue() == null) {
      callStatus.setValue(MATCH_STATUS_MATCHED);
    } else {
      callStatus.setValue(MATCH_STATUS_PENDING);
    }
  }

  /**
   * Sends an UnLike appraisal for the user in the given room; the click is reported at once,
   * whatever the request later returns.
   */
  @MainThread
  public void dislikeUser(String userId, int roomId) {
    AppraiseRemoteSource
        .appraise(roomId,
           userId,
           AppraiseType.UnLike,
           new NetFetchCallback() {
             @Override
             public void onResult(long retCode, String retMsg, Object result) {
               onAppraiseResult(retCode, retMsg, (ConnAppraiseRsp) result);
             }

             public void onAppraiseResult(long retCode, String retMsg, ConnAppraiseRsp rsp) {
               if (retCode == 0) {
                 // Both outcomes hop to the main thread before touching LiveData or showing a
                 // toast.
                 mainHandler.post(this::onDislikeSucceeded);
               } else {
                 mainHandler.post(this::showCommentFailed);
               }
             }

        // Marks the appraisal as done with CALL_STATUS_NORMAL and reclassifies the stored call
        // record, which moves a call of at least 30000 to MATCH_STATUS_PENDING.
        private void onDislikeSucceeded() {
          matchStatus.setValue(CALL_STATUS_NORMAL);
          updateCallStatus(currentMatch);
        }

        private void showCommentFailed() {
          ToastUtil.showShort(Global.getContext(),
                      Global.getContext()
                          .getString(R.string.comment_failed));
        }
      }
    );
    ReportManager.newBeaconReport()
        .setOperation("click")
        .setPage("party_end")
        .setTarget("dislike")
        .report();
  }

  /**
   * Same flow as dislikeUser but with a Like appraisal; success stores CALL_STATUS_MATCHING in
   * matchStatus before reclassifying.
   */
  @MainThread
  public void likeUser(String userId, int roomId) {
    AppraiseRemoteSource.appraise(roomId,
                                                                userId,
                                                                AppraiseType.Like,
                                                                new NetFetchCallback() {
                                                                  @Override
                                                                  public void onResult(long retCode,
                                                                                       String retMsg,
                                                                                       Object result) {
                                                                    onAppraiseResult(retCode, retMsg, (ConnAppraiseRsp) result);
                                                                  }

                                                                  public void onAppraiseResult(long retCode,
                                                                                               String retMsg,
                                                                                               ConnAppraiseRsp rsp) {
                                                                    if (retCode == 0) {
                                                                      mainHandler.post(this::onLikeSucceeded);
                                                                    } else {
                                                                      mainHandler.post(this::showCommentFailed);
                                                                    }
                                                                  }

                                                                  private void onLikeSucceeded() {
                                                                    matchStatus.setValue(CALL_STATUS_MATCHING);
                                                                    updateCallStatus(currentMatch);
                                                                  }

                                                                  private void showCommentFailed() {
                                                                    ToastUtil.showShort(Global.getContext(),
                                                                                Global.getContext()
                                                                                    .getString(R.string.comment_failed));
                                                                  }
                                                                }
    );
    ReportManager.newBeaconReport()
        .setOperation("click")
        .setPage("party_end")
        .setTarget("like")
        .report();
  }

  /**
   * Uses the view model passed in rather than the one stored by bindMain.
   */
  public void exitParty(MasqueradeMainViewModel mainViewModel) {
    mainViewModel.moveToState(MasqueradeStage.PREPARE);
    ReportManager.newBeaconReport()
        .setOperation("click")
        .setPage("party_end")
        .setTarget("exit")
        .report();
  }

  /**
   * Blocks the friend unless the cached flag already says they are blacklisted, in which case only
   * a toast is shown and no request is sent.
   */
  public void addToBlacklist(String friendId) {
    if (inBlacklist) {
      ToastUtil.showShort(Global.getContext(),
                  Global.getContext()
                      .getString(R.string.already_in_blacklist));
      return;
    }
    ContactsRepository.getInstance()
        .blockFriend(friendId,
                     new NetFetchCallback() {
                       @Override
                       public void onResult(long retCode, String retMsg, Object result) {
                         onAddBlacklistResult(retCode, retMsg, (Void) result);
                       }

                       public void onAddBlacklistResult(long retCode, String retMsg, Void result) {
                         if (retCode == 0) {
                           // Set on the callback thread before the toast is posted, so a repeated
                           // tap after success hits the early return.
                           inBlacklist = true;
                           mainHandler.post(this::showAddBlacklistSuccess);
                         } else {
                           // The failing retCode is passed into the formatted failure message.
                           mainHandler.post(() -> showAddBlacklistFailed(retCode));
                         }
                       }

                       private void showAddBlacklistSuccess() {
                         ToastUtil.show(Global.getContext(),
                                     Global.getContext()
                                         .getString(R.string.add_blacklist_success));
                       }

                       private void showAddBlacklistFailed(long code) {
                         ToastUtil.show(Global.getContext(),
                                     Global.getContext()
                                         .getString(R.string.add_blacklist_failed, code));
                       }
                     }
        );
  }

  public LiveData<Integer> getMatchStatus() {
    return matchStatus;
  }

  public LiveData<Integer> getCallStatus() {
    return callStatus;
  }

  public LiveData<String> getAgainTip() {
    return againTip;
  }

  /**
   * With the wallet enabled and no free matches left (restTimes 0), a price above the balance of
   * the price's currency type opens the balance dialog and stops. Otherwise the price dialog is
   * shown once, and its confirm path calls continueDatingNow. Example: price 10 against a balance
   * of 5 shows the balance dialog; price 10 against 20 shows the price dialog the first time and
   * goes straight to matching afterwards.
   */
  public void continueDating() {
    if (WalletHelper.isWalletEnabled()) {
      int restTimes = MasqueradeRepository.getInstance()
          .getRestMatchTimeLiveData()
          .getValue();
      final GiftBalance callPrices = LiveProfileRepository.getInstance()
          .getMasqueradeCallPrice(false)
          .getValue();
      // Free matches remaining skip every price check; the checks are also skipped when price or
      // balance has not loaded.
      if (restTimes == 0) {
        final WalletBalance balance = WalletHelper.getInstance()
            .getBalance(false)
            .getValue();
        if (callPrices != null && balance != null) {
          if (callPrices.balanceAmount > balance.getAmount(BalanceType.fromValue(callPrices.balanceType))) {
            DialogUtils2.showBalanceNotEnoughDialog(true);
            return;
          }
          if (MasqueradeUtils.isPriceDialogEnabled()) {
            MasqueradeUtils.showPriceDialog(() -> {
              continueDatingNow();
            });
            // Disabled right after showing, so later calls fall through to matching without asking
            // again.
            MasqueradeUtils.setPriceDialogEnabled(false);
            return;
          }
        }
      }
    }
    this.mainViewModel.moveToState(MasqueradeStage.MATCHING);
    ReportManager.newBeaconReport()
        .setOperation("click")
        .setPage("party_end")
        .setTarget("continue_dating")
        .report();
  }

  /**
   * Confirm path of the price dialog; repeats the stage move and the click report without the
   * checks.
   */
  private void continueDatingNow() {
    this.mainViewModel.moveToState(MasqueradeStage.MATCHING);
    ReportManager.newBeaconReport()
        .setOperation("click")
        .setPage("party_end")
        .setTarget("continue_dating")
        .report();
  }

  /**
   * Shows the menu only when the anchor's context is a FragmentActivity, whose fragment manager
   * hosts the sheet; other contexts do nothing.
   */
  public void showMenu(View anchor, String friendId) {
    Context context = anchor.getContext();
    if (context instanceof FragmentActivity) {
      new ActionSheetBuilder()
          .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.add_black_list), "addBlacklist", "action"))
          .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.complain_txt), "report", "action"))
          .addItem(new ActionSheetBuilder.ActionSheetItem(context.getString(R.string.cancel), "cancel", "cancel"))
          .setOnItemClickListener((dialog, data) -> onMenuItemClicked(friendId, context, anchor, dialog, data))
          .build()
          .show(((FragmentActivity) context).getSupportFragmentManager(), "MasqueradePostCallMenu");
    }
  }

  /**
   * Action strings match the keys given to the sheet items; the cancel key and any unknown key
   * fall to default, and the dialog is dismissed in every case.
   */
  private void onMenuItemClicked(String friendId,
                                 Context context,
                                 View anchor,
                                 ActionDialog dialog,
                                 String action) {
    switch (action) {
      case "addBlacklist":
        addToBlacklist(friendId);
        break;
      case "report":
        // Looks up the activity-scoped main view model rather than the one stored by bindMain.
        ViewModelProviders.of((FragmentActivity) context)
            .get(MasqueradeMainViewModel.class)
            .showReportDialog(anchor, friendId);
        break;
      default:
        break;
    }
    dialog.dismiss();
  }

  public LiveData<CallGiftStatistics> getPraiseData() {
    return this.praiseData;
  }

  public MutableLiveData<CharSequence> getWaitingTip() {
    return waitingTip;
  }

  /**
   * Maps refreshed rest match times into a used/remaining text. Example: max 5 and rest 2 format
   * as 3 and 2; null or -1 yields an empty string.
   */
  public LiveData<String> getHistoryText() {
    if (historyText == null) {
      historyText = Transformations.map(MasqueradeRepository.getInstance()
                                            .refreshRestMatchTime(true), new Function<Integer, String>() {
        @Override
        public String apply(Integer input) {
          return formatHistory(input);
        }

        public String formatHistory(Integer restTimes) {
          if (restTimes == null || restTimes == -1) {
            return "";
          }
          return String.format(Global.getContext()
                                   .getString(R.string.masquerade_match_history),
                               MasqueradeRepository.getInstance()
                                   .getMaxMatchTimes() - restTimes,
                               restTimes
          );
        }
      });
    }
    return historyText;
  }
}
