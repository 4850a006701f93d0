/*
 * Hosts the matching flow by swapping one of three child pages (waiting, success, failure) into a
 * single placeholder according to an integer state. Entering the view registers for EventBus
 * pushes and starts on the waiting page, which also fires a view model request whose boolean or
 * error result either keeps the user waiting or leads to failure, possibly through a tips dialog.
 * A match push while waiting records its label as matchId and shows success, and a cancel push
 * whose token equals matchId while on success returns to waiting. Each show method returns early
 * if already in its state, and child pages are created lazily and reused.
 */
package com.tencent.videocall.call.masquerade.view.match;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchViewModel;
import com.tencent.videocall.utils.ErrorLogger;

import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.MasqueradeTag;
import hms.protocol.MasqueradeTicket;
import hms.protocol.NetworkErrorException;
import hms.protocol.TipsDialogFragment;
import hms.protocol.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasqueradeMatchFragment extends BaseFragment {

    private static final String TAG = "MasqueradeMatchFragment";
    private CompositeDisposable disposables = new CompositeDisposable();
    private MasqueradeMatchViewModel viewModel;
    private static final int STATE_WAITING = 1;
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_FAILURE = 3;
    /**
     * 0 means no page shown yet; each show method sets one of the three STATE_ constants before
     * committing its transaction.
     */
    private volatile int state;
    /**
     * Created on first use and kept, so later transitions replace the placeholder with the same
     * instances.
     */
    private MasqueradeMatchWaitingFragment waitingFragment;
    private MasqueradeMatchSuccessFragment successFragment;
    private MasqueradeMatchFailureFragment failureFragment;

    /**
     * Set by a success push, cleared on entering waiting and at the end of showMatchFailurePage.
     */
    private String matchId;

    public static MasqueradeMatchFragment newInstance() {
        Bundle args = new Bundle();
        MasqueradeMatchFragment fragment = new MasqueradeMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViewModel();
        View view = inflater.inflate(R.layout.fragment_masquerade_match, container, false);
        return view;
    }

    private void initViewModel() {
        // The reset matters because fields outlive the view: after a view is recreated, a leftover
        // STATE_WAITING would make showMatchWaitingPage skip filling the new layout.
        state = 0;
        // Scoped to this fragment, unlike the failure page's activity-scoped view model.
        viewModel = ViewModelProviders.of(this).get(MasqueradeMatchViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check prevents registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(MasqueradeMatchFragment.this)) {
            EventBus.getDefault().register(MasqueradeMatchFragment.this);
        }
        // With state just reset to 0, this call always swaps in the waiting page and sends the
        // request.
        showMatchWaitingPage(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so pushes are not handled while there is
        // no view.
        EventBus.getDefault().unregister(MasqueradeMatchFragment.this);
        disposables.clear();
    }

    private static void onCancelMatchSuccess(Object response) throws Exception {
        MLog.d("MasqueradeMatchFragment", "取消匹配成功");
    }

    private static void onCancelMatchError(Throwable e) throws Exception {
        MLog.printErrStackTrace("MasqueradeMatchFragment", "quitMatch", e);
    }


    /**
     * Subscribes to viewModel.startMatch with the current matchId; both outcomes are only logged.
     * showMatchFailurePage calls this before nulling matchId, so the value passed is the one held
     * on entry.
     */
    public void cancelMatch() {
        disposables.add(viewModel.startMatch(matchId).subscribe(response -> onCancelMatchSuccess(response),
                e -> onCancelMatchError(e)));
    }

    /**
     * The failure page appears only after the dialog's button is clicked, with no cancel request,
     * since the match never started.
     */
    private void showNoMatchTimesDialog() {
        //匹配次数已用完
        TipsDialogFragment.newInstance("", getString(R.string.no_match_times_dialog_desc),
                getString(R.string.i_know))
                .setClickCallback(() -> showMatchFailurePage(false))
                .showTips(getFragmentManager());
    }

    /**
     * Same flow as the no-match-times dialog: failure is shown only on the button click, with
     * doCancelMatch false.
     */
    private void showMatchNotStartDialog() {
        TipsDialogFragment.newInstance("", getString(R.string.tips_masque_not_start),
                getString(R.string.i_know))
                .setClickCallback(() -> showMatchFailurePage(false))
                .showTips(getFragmentManager());
    }

    /**
     * Acted on only while waiting; a push on the success or failure page is logged and dropped, so
     * a second match cannot overwrite matchId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchSuccessPushEvent(MasqueradeTag masqueradeTag) {
        if (state == STATE_WAITING) {
            matchId = masqueradeTag.getLabel();
            showMatchSuccessPage(matchId);
        } else {
            MLog.d("MasqueradeMatchFragment", "current is not waiting page, match " + masqueradeTag.getLabel() + ", ignore it~");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchCancelPushEvent(MasqueradeTicket masqueradeTicket) {
        // A cancel for another match is ignored without a log; TextUtils.equals also treats two
        // nulls as equal.
        if (state == STATE_SUCCESS) {
            if (TextUtils.equals(matchId, masqueradeTicket.getToken())) {
                ToastUtil.showError(getContext(), R.string.tips_match_user_cancel);
                // Passing true sends the view model request again on the way back to waiting.
                showMatchWaitingPage(true);
            }
        } else {
            MLog.d("MasqueradeMatchFragment", "current is not success page, match " + masqueradeTicket.getToken() + ", ignore it~");
        }
    }

    public void showMatchWaitingPage(boolean doCancelMatch) {
        // The guard makes repeated calls harmless: a second call while waiting neither replaces
        // the page nor sends another request.
        if (state == STATE_WAITING) {
            return;
        }
        MLog.d("MasqueradeMatchFragment", "showMatchWaitingPage");
        state = STATE_WAITING;
        // Cleared before the new request, so only the next success push gives it a value.
        matchId = null;
        if (waitingFragment == null) {
            waitingFragment = MasqueradeMatchWaitingFragment.newInstance();
        }

        // commitAllowingStateLoss lets the swap run even after the host state is saved, for
        // example from a push or an Rx callback, but the change may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, waitingFragment).commitAllowingStateLoss();

        if (doCancelMatch) {
            // A true result only logs (plus a toast in debug mode); false or an error leads to the
            // failure page.
            disposables.add(viewModel.cancelMatch().subscribe(response -> this.onStartMatchResult(response),
                    e -> this.onStartMatchError(e)));
        }

    }

    private void onStartMatchResult(Boolean result) throws Exception {
        if (result) {
            if (Global.getApp().isDebugMode()){
                ToastUtil.showInfo(Global.getContext(), "加入匹配成功");
            }
            MLog.d("MasqueradeMatchFragment", "start match success");
        } else {
            if (Global.getApp().isDebugMode()) {
                ToastUtil.showError(Global.getContext(), "加入匹配失败");
            }
            MLog.d("MasqueradeMatchFragment", "start match fail");
            showMatchFailurePage(false);
        }
    }

    private void onStartMatchError(Throwable throwable) throws Exception {
        MLog.d("MasqueradeMatchFragment", "start match error");
        if (throwable instanceof NetworkErrorException) {
            RANetworkError error = ((NetworkErrorException) throwable).getError();
            if (error != null) {
                // Two error codes open a dialog, and the failure page waits for its button. Any
                // other code, a null error or a non-network throwable is logged and shows failure
                // at once.
                if (error.mErrorCode == -17015L) {
                    //匹配次数已用完
                    showNoMatchTimesDialog();
                    return;
                } else if (error.mErrorCode == -17001L) {
                    showMatchNotStartDialog();
                    return;
                }
            }
        }
        ErrorLogger.logError("MasqueradeMatchFragment", throwable);
        showMatchFailurePage(false);
    }

    public void showMatchSuccessPage(String matchId) {
        if (state == STATE_SUCCESS) {
            return;
        }
        MLog.d("MasqueradeMatchFragment", "showMatchSuccessPage " + matchId);
        state = STATE_SUCCESS;
        // On reuse only the arguments are replaced with the new matchId, keeping the same
        // instance.
        if (successFragment == null) {
            successFragment = MasqueradeMatchSuccessFragment.newInstance(matchId);
        } else {
            successFragment.setArguments(MasqueradeMatchSuccessFragment.createArguments(matchId));
        }

        getChildFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, successFragment).commitAllowingStateLoss();
    }

    public void showMatchFailurePage(boolean doCancelMatch) {
        if (state == STATE_FAILURE) {
            return;
        }
        MLog.d("MasqueradeMatchFragment", "showMatchFailurePage");
        state = STATE_FAILURE;
        if (failureFragment == null) {
            failureFragment = MasqueradeMatchFailureFragment.newInstance();
        }

        getChildFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, failureFragment).commitAllowingStateLoss();

        //失败，去取消匹配
        if (doCancelMatch) {
            // cancelMatch reads matchId, so it must run before the line below clears it.
            cancelMatch();
        }
        // Cleared after any cancel request, so the next success push sets a fresh id.
        matchId = null;
    }
}
