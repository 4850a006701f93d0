/*
 * Prepares a masquerade video call. The screen shows a square camera preview, mask and beauty
 * panels, and a start button that runs a chain of checks before opening the call screen. When the
 * view is created, it picks a default mask if the saved one is invalid, opens the mask panel
 * automatically and, after a second, shows the rules once per user. Starting runs an RxJava chain
 * on the main thread. The selected mask must be found and downloaded, it is applied to the camera,
 * a face must be detected, and then the view model's match-time count decides whether to open
 * MasqueradeCallActivity, check the paid-match balance or report that no matches remain. Failures
 * come back as marker exceptions that onStartError turns into toasts or dialogs.
 */
package com.tencent.videocall.call.masquerade.view.prepare;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.beauty.BeautyDialog;
import com.tencent.videocall.beauty.BeautyRepository;
import com.tencent.videocall.beauty.MaskDialog;
import com.tencent.videocall.beauty.MaterialRepository;
import com.tencent.videocall.call.masquerade.view.MasqueradeCallActivity;
import com.tencent.videocall.call.masquerade.viewmodel.prepare.MasqueradePrepareViewModel;
import com.tencent.videocall.call.stranger.view.FloatingCallManager;
import com.tencent.videocall.call.stranger.view.StrangerCameraChatFragment;
import com.tencent.videocall.gift.giftlist.model.GiftBalance;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.utils.ErrorLogger;
import com.tencent.videocall.wallet.model.WalletHelper;
import com.tencent.videocall.wallet.model.WalletBalance;
import com.tencent.videocall.widget.camera.CameraPreviewFragment;
import com.tencent.videocall.widget.dialog.LoadingDialog;

import java.util.List;

import hms.protocol.AspectRatio;
import hms.protocol.BalanceType;
import hms.protocol.BeautyCallback;
import hms.protocol.BeautyCallbackProxy;
import hms.protocol.CameraPreviewHost;
import io.reactivex.disposables.CompositeDisposable;
import hms.protocol.MasqueradePrepareBinding;
import hms.protocol.MasqueradeUtils;
import hms.protocol.MaterialItem;
import hms.protocol.ReportManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import hms.protocol.StickerType;
import hms.protocol.TipsDialogFragment;
import hms.protocol.ToastUtil;
import hms.protocol.UserGuideManager;

/**
 * This class is a view of Masquerade Prepare
 */
public class MasqueradePrepareFragment extends Fragment {

    private static final String LOG_TAG = "MasqueradePrepare";

    /**
     * Delay before the first-time rules dialog is posted, so that it appears after the mask panel.
     */
    private static final int SHOW_DELAY_MS = 1000;
    /**
     * Used as a zero post delay: the mask panel opens on the next main-loop pass, after view setup
     * has finished, rather than during it.
     */
    private static final int INITIAL_STATE = 0;
    private MasqueradePrepareBinding binding;
    private MasqueradePrepareViewModel viewModel;
    /**
     * Holds the start-call chain so that onDestroyView can cancel it before its subscriber reaches
     * a detached activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CameraPreviewFragment.BeautyApplier cameraListener = new StrangerCameraChatFragment.StrangerPreviewCallback();
    private CameraPreviewFragment cameraFragment;
    private MaskDialog maskDialog;
    private BeautyDialog beautyDialog;
    private BeautyCallback previewSupplier;
    private LoadingDialog loadingDialog;
    /**
     * Main-looper handler for the two delayed runnables; the runnables are kept as fields so the
     * same instances can be removed later.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable showMaskRunnable = this::showMaskDialog;
    private Runnable showRuleRunnable = this::showRuleIfFirstTime;

    /**
     * Shows the rules only while the sence_masque_rule guide flag is set, then clears the flag so
     * later visits skip it.
     */
    private void showRuleIfFirstTime() {
        if (UserGuideManager.shouldShowGuide("sence_masque_rule")) {
            showMasqueRule();
            UserGuideManager.updateGuideFlag("sence_masque_rule", false);
        }
    }

    /**
     * The arguments are an empty bundle; nothing in this class reads them.
     */
    public static MasqueradePrepareFragment newInstance() {
        Bundle args = new Bundle();
        MasqueradePrepareFragment fragment = new MasqueradePrepareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment. It is also handed to the camera as its render
        // config and is read for the face status when starting.
        viewModel = ViewModelProviders.of(this).get(MasqueradePrepareViewModel.class);
        binding = MasqueradePrepareBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // An exposure report is sent each time the view is created.
        ReportManager.newBeaconReport()
                .setAction("exposure")
                .setPage("party_prepare")
                .setModule("all_modules")
                .report();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // The camera preview is a child fragment in the layout; if it isn't found, the camera is
        // not started or configured here.
        cameraFragment = (CameraPreviewFragment) getChildFragmentManager().findFragmentById(R.id.camera_fragment);
        if (cameraFragment != null) {
            cameraFragment.setBeautyApplier(cameraListener);
            cameraFragment.startCamera(AspectRatio.RATIO_1_1);
            cameraFragment.setRenderConfig(viewModel);
        }
        // Both dialogs share this proxy, which is given getCameraPreview, so it gets whatever
        // cameraFragment holds when it is called.
        previewSupplier = new BeautyCallbackProxy(this::getCameraPreview);

        // Handlers are mapped by behaviour, not by view name: avatarImage and confirmText leave
        // the screen, cancelText shows the rules, hintLayout starts the call, micLayout opens
        // masks and cameraLayout opens beauty.
        binding.avatarImage.setOnClickListener(this::onBackButtonClick);
        binding.confirmText.setOnClickListener(this::onCloseClick);
        binding.cancelText.setOnClickListener(this::onInstructionClick);
        binding.hintLayout.setOnClickListener(this::onStartClick);
        binding.micLayout.setOnClickListener(this::onMaskClick);
        binding.cameraLayout.setOnClickListener(this::onBeautyClick);

        // Falls back to the repository's default mask when the saved one isn't valid, so the start
        // chain has a mask to look up. An empty default id is ignored, and a missing default is
        // only logged.
        if (!BeautyRepository.getInstance().isSelectedMaskValid(Global.getContext())) {
            MaterialItem item = MaterialRepository.getInstance().getDefaultMask();
            if (item != null) {
                String itemId = item.getId();
                MLog.i(LOG_TAG, "mask is none, auto change to " + itemId);
                if (!TextUtils.isEmpty(itemId)) {
                    BeautyRepository.getInstance().setSelectedMask(Global.getContext(), itemId);
                }
            } else {
                MLog.e(LOG_TAG, "mask unavailable");
            }
        }

        // Posted after the listeners exist. showMaskDialog and showBeautyDialog both remove the
        // pending mask post, so opening either panel first stops the automatic one.
        handler.postDelayed(showMaskRunnable, INITIAL_STATE);
        handler.postDelayed(showRuleRunnable, SHOW_DELAY_MS);
        viewModel.attach(this);
    }

    private CameraPreviewHost getCameraPreview() {
        return cameraFragment;
    }

    private void onBackButtonClick(View view) {
        getActivity().onBackPressed();
    }

    private void onCloseClick(View view) {
        getActivity().onBackPressed();
    }

    private void onInstructionClick(View view) {
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_prepare")
                .setModule("instruction")
                .report();
        showMasqueRule();
    }

    private void onStartClick(View view) {
        startCall();
    }

    private void onMaskClick(View view) {
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_prepare")
                .setModule("mask")
                .report();
        showMaskDialog();
    }

    private void onBeautyClick(View view) {
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_prepare")
                .setModule("beauty")
                .report();
        showBeautyDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, any open mask or beauty panel is dismissed; showing the
        // fragment again doesn't reopen them.
        if (hidden) {
            if (beautyDialog != null) {
                beautyDialog.dismiss();
            }
            if (maskDialog != null) {
                maskDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the posts and clearing the chain keeps callbacks from reaching a view or
        // activity that is gone; the loading dialog is closed so it doesn't outlive the view.
        handler.removeCallbacks(showMaskRunnable);
        handler.removeCallbacks(showRuleRunnable);
        disposables.clear();
        hideLoading();
        super.onDestroyView();
    }

    private void showMaskDialog() {
        // Cancels the pending automatic post so that a click before it fires doesn't lead to a
        // second show attempt.
        handler.removeCallbacks(showMaskRunnable);
        // The dialog and its listeners are built once and reused; while the panel is up, the mask
        // and beauty buttons are hidden.
        if (maskDialog == null) {
            maskDialog = MaskDialog.newInstance();
            maskDialog.setType(3);
            maskDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    binding.micLayout.setVisibility(View.INVISIBLE);
                    binding.cameraLayout.setVisibility(View.INVISIBLE);
                }
            });
            maskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.micLayout.setVisibility(View.VISIBLE);
                    binding.cameraLayout.setVisibility(View.VISIBLE);
                }
            });
            maskDialog.setListener(previewSupplier);
        }

        // Guarded so that repeated clicks don't show the same dialog twice.
        if (!maskDialog.isDialogShowing()) {
            maskDialog.showDialog(getChildFragmentManager());
        }
    }

    private void showBeautyDialog() {
        // Opening beauty also cancels the automatic mask panel so the two don't stack.
        handler.removeCallbacks(showMaskRunnable);
        if (beautyDialog == null) {
            beautyDialog = BeautyDialog.newInstance(1);
            beautyDialog.setExtraPanelVisible(false);
            beautyDialog.setExtraButtonVisible(false);
            beautyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The start button is hidden here only if the panel opens expanded. After
                    // that, setStartButtonHidden follows expand changes, and dismissing the panel
                    // shows the button again.
                    if (beautyDialog.isExpanded()) {
                        binding.hintLayout.setVisibility(View.INVISIBLE);
                    }
                    binding.micLayout.setVisibility(View.INVISIBLE);
                    binding.cameraLayout.setVisibility(View.INVISIBLE);
                }
            });
            beautyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.hintLayout.setVisibility(View.VISIBLE);
                    binding.micLayout.setVisibility(View.VISIBLE);
                    binding.cameraLayout.setVisibility(View.VISIBLE);
                }
            });
            beautyDialog.setListener(previewSupplier);
            beautyDialog.setOnExpandChangedListener(this::setStartButtonHidden);
        }
        if (!beautyDialog.isDialogShowing()) {
            beautyDialog.showDialog(getChildFragmentManager());
        }
    }

    private void setStartButtonHidden(boolean hidden) {
        binding.hintLayout.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    private void showNoFaceDialog() {
        TipsDialogFragment
                .newInstance(getString(R.string.no_face_dialog_title), getString(R.string.masque_prepare_no_face_desc), getString(R.string.i_know))
                .showTips(getFragmentManager());
    }

    private void showNoMatchTimesDialog() {
        TipsDialogFragment
                .newInstance("", getString(R.string.no_match_times_dialog_desc), getString(R.string.i_know))
                .showTips(getFragmentManager());
    }

    private void showMasqueRule() {
        MasqueradeRuleDialog.newInstance().show(getFragmentManager(), MasqueradeRuleDialog.TAG);
    }

    private void startCall() {
        MLog.i(LOG_TAG, "start call");
        // Loading is shown first; the success subscriber and onStartError both hide it again.
        showLoading();
        ReportManager.newBeaconReport()
                .setAction("click")
                .setPage("party_prepare")
                .setModule("start_dating")
                .report();
        // The steps run in order on the main thread, and each flatMap runs only if the previous
        // step emitted: first the mask item, then the face check's placeholder object, then the
        // match-time count.
        disposables.add(Observable.create(MasqueradePrepareFragment::loadMaskItems)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::applyMaskAndCheckFace)
                .flatMap(this::requestMatchTimes)
                .subscribe((matchTimes) -> {
                    hideLoading();
                    // Any non-null, non-zero count goes straight to the call; null or 0 falls
                    // through to the paid-match or no-times branches.
                    if (matchTimes != null && matchTimes != 0) {
                        FloatingCallManager.getInstance().dismiss();
                        MasqueradeCallActivity.start(getActivity());
                        getActivity().finish();
                    } else if (WalletHelper.isPaidMatchEnabled()) {
                        // The cached price and wallet values are read without a refresh; if either
                        // is null, nothing happens beyond hiding the loading dialog.
                        GiftBalance giftBalance = (GiftBalance) LiveProfileRepository.getInstance()
                                .getMasqueradeCallPrice(false).getValue();
                        WalletBalance walletInfo = WalletHelper.getInstance().getWalletInfo(false).getValue();

                        if (giftBalance != null && walletInfo != null) {
                            // Compares the price with the wallet balance of the same type. A price
                            // of 10 against a balance of 5 shows the not-enough dialog, while 10
                            // against 10 is let through.
                            if (giftBalance.balanceAmount > walletInfo.getAmount(BalanceType.fromValue(giftBalance.balanceType))) {
                                DialogUtils2.showBalanceNotEnoughDialog(true);
                            } else if (MasqueradeUtils.isPriceDialogEnabled()) {
                                // The price dialog is shown only once: its flag is turned off
                                // right away, so a later start with enough balance goes straight
                                // to the call.
                                MasqueradeUtils.showPriceDialog(null);
                                MasqueradeUtils.setPriceDialogEnabled(false);
                            } else {
                                FloatingCallManager.getInstance().dismiss();
                                MasqueradeCallActivity.start(getActivity());
                                getActivity().finish();
                            }
                        }
                    } else {
                        showNoMatchTimesDialog();
                    }
                }, this::onStartError));
    }

    /**
     * First step of the chain. It fails with MaskNotSetException if no valid mask is selected;
     * otherwise it asks the repository for the mask list and lets selectMask emit the result.
     */
    private static void loadMaskItems(ObservableEmitter<MaterialItem> emitter) throws Exception {
        if (!BeautyRepository.getInstance().isSelectedMaskValid(Global.getContext())) {
            MLog.e(LOG_TAG, "not use mask, can't start");
            emitter.onError(new MaskNotSetException());
            emitter.onComplete();
        } else {
            MaterialRepository.getInstance().getMaskItems(items -> selectMask(emitter, items));
        }
    }

    private static void selectMask(ObservableEmitter<MaterialItem> emitter, List<MaterialItem> maskItems) {
        String currentMask = BeautyRepository.getInstance().getSelectedMask(Global.getContext());
        // Debug builds log the whole list; other builds log only its size.
        if (Global.getApp().isDebugMode()) {
            MLog.d(LOG_TAG, "maskId:" + currentMask + ", maskItems:" + maskItems);
        } else {
            MLog.d(LOG_TAG, "maskId: %s, maskItems len: %d", currentMask, (maskItems != null ? maskItems.size() : 0));
        }
        MaterialItem current = null;
        // Takes the first item whose id equals the saved mask id; a null list or no match leaves
        // current null and ends in MaskNotSetException.
        if (maskItems != null) {
            for (MaterialItem materialItem : maskItems) {
                if (currentMask.equals(materialItem.getId())) {
                    current = materialItem;
                    break;
                }
            }
        }
        // download state 1 means the mask is ready to use
        if (current == null || current.getDownloadState() != 1) {
            MLog.e(LOG_TAG, "mask not ready, can't start");
            emitter.onError(new MaskNotSetException());
            emitter.onComplete();
        } else {
            emitter.onNext(current);
            emitter.onComplete();
        }
    }

    private Observable<Object> applyMaskAndCheckFace(MaterialItem item) throws Exception {
        // The mask is applied to the camera before the face check, and checkFace then decides
        // whether the chain passes or fails.
        cameraFragment.applyMaterial(item, StickerType.Mask);
        return Observable.create(this::checkFace);
    }

    private void checkFace(ObservableEmitter<Object> emitter) throws Exception {
        // Reads whatever face status the view model holds at that moment, without waiting. Only a
        // value of 1 passes; null or any other value raises NoFaceException.
        Integer faceStatus = viewModel.getFaceStatus().getValue();

        if (faceStatus == null || faceStatus != 1) {
            MLog.e(LOG_TAG, "face not found, " + faceStatus);
            emitter.onError(new NoFaceException());
            emitter.onComplete();
        } else {
            // The emitted object carries no data; it only lets the next flatMap run.
            emitter.onNext(new Object());
            emitter.onComplete();
        }
    }

    private Observable<Integer> requestMatchTimes(Object o) throws Exception {
        // The argument is ignored; the count comes from the view model.
        return viewModel.fetchMatchTimes();
    }

    /**
     * Maps chain failures to the UI. A missing or undownloaded mask shows a toast and reopens the
     * mask panel, no face shows a tips dialog, and any other error is only logged.
     */
    private void onStartError(Throwable throwable) throws Exception {
        hideLoading();
        if (throwable instanceof MaskNotSetException) {
            ToastUtil.showToast(Global.getContext(), R.string.masque_prepare_mask_not_set);
            showMaskDialog();
        } else if (throwable instanceof NoFaceException) {
            showNoFaceDialog();
        } else {
            ErrorLogger.log(LOG_TAG, throwable);
        }
    }

    private void showLoading() {
        // The loading dialog is created once, on first use, and then reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Marker exceptions with no data, told apart in onStartError by instanceof.
     */
    private static class NoFaceException extends IllegalStateException {
    }

    private static class MaskNotSetException extends IllegalStateException {
    }
}
