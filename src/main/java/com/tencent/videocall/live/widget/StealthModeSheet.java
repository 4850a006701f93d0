/*
 * Bottom sheet with a recent-contacts entry, a stealth (hiding) switch and a cancel button. The
 * switch follows the repository's hiding LiveData, observed for the fragment's lifecycle. Its
 * change listener is attached only after the first non-null value arrives. Turning the switch on
 * opens a confirmation dialog and sets hiding only after confirmation; turning it off writes
 * straight to the repository. After start, a posted task finds the sheet's BottomSheetBehavior and
 * installs a callback that snaps any drag back to collapsed. Cancel events are forwarded to an
 * optional listener.
 */
package com.tencent.videocall.live.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.live.recent.LiveRecentContactListActivity;
import com.tencent.videocall.utils.WeakRunnable;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import java.lang.ref.WeakReference;

import hms.protocol.LiveOptionActionSheetBinding;
import hms.protocol.ReportManager;

/**
 * <p>操作相关的动作表</p>
 */
public class StealthModeSheet extends BottomSheetDialogFragment {
    LiveOptionActionSheetBinding binding;
    private BottomSheetBehavior<View> behavior;
    public DialogInterface.OnCancelListener cancelListener;

    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new StateCallback(this);

    CompoundButton.OnCheckedChangeListener hidingListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Comparing with the repository's current value makes switch changes that merely
            // mirror the repository do nothing, so observer updates never reopen the dialog or
            // report twice.
            Boolean old = LiveProfileRepository.getInstance().isHiding(false).getValue();
            if (old == null || old != b) {
                if (b) {
                    // Switching on writes nothing yet; the repository changes only if the dialog
                    // is confirmed.
                    showHidingTips();
                } else {
                    LiveProfileRepository.getInstance().setHiding(b);
                }
                // The click is reported for both directions, including an "on" that is later
                // declined.
                ReportManager.newBeaconReport().action("click").module("stealth_mode").detail(b ? "on" : "off").report();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveOptionActionSheetBinding.inflate(inflater, container, false);
        // Make the background transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final View contentView = getView();
        if (null != contentView) {
            // Posted so the behavior lookup runs after the content view has been placed in the
            // dialog's container; the task holds the fragment weakly.
            contentView.post(new  BehaviorSetupTask(this));
        }
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }
    
    private void bindViews() {
        binding.recentContactEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LiveRecentContactListActivity.class);
                getContext().startActivity(intent);
                // The sheet closes once the contact list is launched.
                dismiss();
            }
        });
        // The checked state is listed before the empty default state, since a ColorStateList takes
        // the first matching entry.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{Color.parseColor("#FF4826E8"), Color.parseColor("#338E94A9")};
        ColorStateList theChecked = new ColorStateList(states, colors);
        binding.hidingStatusSwitch.setBackColor(theChecked);
        // The observer is bound to this fragment's lifecycle, so it is removed when the sheet is destroyed.
        LiveProfileRepository.getInstance().isHiding(true).observe(this, value -> onHidingChanged(value));
        binding.cancel.setOnClickListener(view -> onCloseClicked(view));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onHidingChanged(Boolean hiding) {
        if (hiding != null) {
            binding.hidingStatusSwitch.setChecked(hiding);
            // Setting the listener after setChecked means the first programmatic check does not
            // fire it; later calls just re-attach the same listener.
            binding.hidingStatusSwitch.setOnCheckedChangeListener(hidingListener);
        }
    }
    
    private void showHidingTips() {
        new ConfirmDialogBuilder()
                .setTitle("开启隐身模式")
                .setMessage("开启隐身模式，你将不会被陌生人发现，且无法接收陌生人的消息。")
                .setStyle(1)
                .setPositiveButton(new ConfirmDialogBuilder.DialogButton("确认开启"))
                .setNegativeButton(new ConfirmDialogBuilder.DialogButton("稍后再说"))
                .setOnButtonClickListener(new ConfirmDialogBuilder.DialogButton.OnButtonClickListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog, int which) {
                        // A value of 1 takes the confirm path; any other button restores the
                        // switch to off.
                        if (which == 1) {
                            LiveProfileRepository.getInstance().setHiding(true);
                            ReportManager.newBeaconReport().action("click").module("stealth_mode_confirmation").detail("confirm_on").report();
                            // The sheet closes after a confirmed change, while a declined one
                            // leaves it open with the switch reset.
                            dismiss();
                        } else {
                            restoreSwitch();
                            ReportManager.newBeaconReport().action("click").module("stealth_mode_confirmation").detail("neglect").report();
                        }
                        dialog.dismiss();
                    }
                }).build().show(getActivity().getSupportFragmentManager(), "HidingTipsDialog");
        // An exposure event is reported each time the confirmation dialog is shown.
        ReportManager.newBeaconReport().action("exposure").module("stealth_mode_confirmation").detail("all_modules").report();
    }
    private void restoreSwitch() {
        // The listener is detached while unchecking so the reset does not re-enter hidingListener
        // and write or report again.
        binding.hidingStatusSwitch.setOnCheckedChangeListener(null);
        binding.hidingStatusSwitch.setChecked(false);
        binding.hidingStatusSwitch.setOnCheckedChangeListener(hidingListener);
    }

    @Override
    public int getTheme() {
        // Supplies the transparent, dimmed bottom-sheet style used for this dialog.
        return R.style.TransBottomSheetDialogStyle_dim;
    }

    /**
     * 完成弹框的背景配置脚本
     */
    public static class BehaviorSetupTask extends WeakRunnable<StealthModeSheet> {

        public BehaviorSetupTask(StealthModeSheet ref) {
            super(ref);
        }

        @Override
        protected void onTargetAvailable(@NonNull StealthModeSheet ref) {
            final View contentView = ref.getView();
            if (null == contentView) {
                return;
            }
            // The content's parent is the container whose CoordinatorLayout params carry the
            // BottomSheetBehavior; the casts assume the bottom-sheet dialog layout.
            final View parentView = (View) contentView.getParent();
            final CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
            ref.behavior = (BottomSheetBehavior<View>) layoutParams.getBehavior();
            ref.behavior.setBottomSheetCallback(ref.sheetCallback);

            // The container is made transparent so only the content's own background shows.
            parentView.setBackgroundColor(Color.TRANSPARENT);

        }
    }

    private static class StateCallback extends BottomSheetBehavior.BottomSheetCallback {

        private final WeakReference<StealthModeSheet> ownerRef;
        /**
         * A weak reference keeps the behavior's callback from holding the fragment alive after it
         * is gone.
         */
        private StateCallback(StealthModeSheet fragment) {
            ownerRef = new  WeakReference<>(fragment);
        }

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            final StealthModeSheet owner = ownerRef.get();
            if (null == owner) {
                return;
            }
            // Any drag is forced back to collapsed, so the user cannot drag the sheet open or
            // away; it closes through its buttons or a cancel.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                owner.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }
    }
}
