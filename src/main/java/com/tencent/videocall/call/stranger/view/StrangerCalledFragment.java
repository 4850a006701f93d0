package com.tencent.videocall.call.stranger.view;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;
import com.tencent.videocall.base.redpoint.RedPointBadgeManager;
import com.tencent.videocall.call.common.viewmodel.BaseCallViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCalledViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;

import hms.protocol.AutoRefuseCallManager;
import hms.protocol.CallEndReason;
import hms.protocol.CallState2;
import hms.protocol.ReportManager;
import hms.protocol.RtcEventAdapter;
import hms.protocol.RtcManager;
import hms.protocol.StrangerCalledFragmentBinding;
import hms.protocol.ToastUtil;

/**
 * Full-screen incoming-call page. It ends a still-ringing call when the remote user goes offline.
 */
public class StrangerCalledFragment extends StrangerBaseFragment implements BaseCallViewModel.OnUserOfflineListener {
    private static final String TAG5 = "StrangerCalledFragment";
    private StrangerCalledFragmentBinding binding;
    private StrangerCalledViewModel calledViewModel;
    /**
     * Moves the shared state from CALLED to CHATTING only. Any other current state ignores the
     * room entry.
     */
    RtcEventAdapter enterRoomListener = new RtcEventAdapter() {
        @Override
        public void onEnterRoom(long elapsed) {
            MLog.d(TAG5, "onEnterRoom");
            if (viewModel.getStateLiveData().getValue() != CallState2.CALLED) {
                return;
            }
            viewModel.changeState(CallState2.CHATTING);
        }
    };
    /**
     * Posted with a 5000 ms delay from onCreateView and removed in onDestroy.
     */
    Runnable hideAvatarRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null && binding.preCallHintLayout != null) {
                binding.preCallHintLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * hasRefuseOption is true only while the auto-refuse checkbox is shown. refuseChecked is that
     * checkbox's current state.
     */
    private boolean hasRefuseOption;
    private boolean refuseChecked;

    public static StrangerCalledFragment newInstance() {
        return new StrangerCalledFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        calledViewModel = ViewModelProviders.of(this).get(StrangerCalledViewModel.class);

        calledViewModel.getRtcManager().setState(RtcManager.CallState.STATE_CALLED);

        calledViewModel.setOnUserOfflineListener(this);
        // Removed in onDestroy, not onDestroyView.
        calledViewModel.getRtcManager().addListener(enterRoomListener);
        binding = StrangerCalledFragmentBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // profileData comes from the base class's onCreate, which runs before this method.
        if (profileData != null) {
            profileData.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    onProfileChanged((LiveProfileInfo) o);
                }

                public void onProfileChanged(@Nullable LiveProfileInfo liveData) {
                    binding.setProfileInfo(liveData);
                }
            });
        }

        calledViewModel.getStatus().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showFaceMissingDialog((Integer) o);
            }

            public void showFaceMissingDialog(@Nullable Integer status) {
                // Only status 1 shows the face-missing dialog. Other values do nothing.
                if (status == 1) {
                    new AlertDialog.Builder(getActivity()).setMessage("当前摄像头未识别到人脸，无法发起视频连线，请调整面部对准取景页")
                            .setPositiveButton("我知道了", null).show();
                }
            }
        });

        observeRefuseCount();

        setupReportButton();

        binding.setCalledViewModel(calledViewModel);
        binding.setCallMainViewModel(viewModel);

        handler.postDelayed(hideAvatarRunnable, 5000);

        ReportManager.newBeaconReport().setActionType("exposure")
                .setSubActionType("fullscreen_answer")
                .setPageType("all_modules")
                .setUid(viewModel.getFriendId())
                .setRoomId(viewModel.getRoomId() + "")
                .report();

        // recordRefuse runs only when isRefuseTriggered is true, and both must be true to show the
        // checkbox.
        if (AutoRefuseCallManager.getInstance().isRefuseTriggered() && AutoRefuseCallManager.getInstance().recordRefuse()) {
            binding.autoRefuseLayout.setVisibility(View.VISIBLE);
            hasRefuseOption = true;

            binding.checkBoxImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips refuseChecked and passes the new value to setRinging,
                    // swapping the checkbox image.
                    if (refuseChecked) {
                        refuseChecked = false;
                        if (calledViewModel != null) {
                            calledViewModel.setRinging(false);
                        }
                        binding.checkBoxImage.setImageResource(R.drawable.checkbox_unselect);
                    } else {
                        refuseChecked = true;
                        if (calledViewModel != null) {
                            calledViewModel.setRinging(true);
                        }
                        binding.checkBoxImage.setImageResource(R.drawable.checkbox_selected);
                    }
                }
            });
        } else {
            binding.autoRefuseLayout.setVisibility(View.GONE);
            hasRefuseOption = false;
        }
        return binding.getRoot();
    }

    public void setupReportButton() {
        binding.complainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportManager.newBeaconReport().setActionType("click")
                        .setSubActionType("fullscreen_answer")
                        .setPageType("report")
                        .setUid(viewModel.getFriendId())
                        .setRoomId(viewModel.getRoomId() + "")
                        .report();

                new ActionSheetBuilder().addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_fraud), "fraud", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_violence), "violence", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_advertising), "advertising", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.report_others), "others", "action"))
                        .addItem(new ActionSheetBuilder.ActionSheetItem(getString(R.string.cancel), "cancel", "cancel"))
                        .setOnItemSelectedListener((actionDialog, s) -> onReportTypeSelected(actionDialog, s))
                        .build()
                        .show(getActivity().getSupportFragmentManager(), "actionSheet");
            }

            private void onReportTypeSelected(ActionDialog actionDialog, String s) {
                // Only the four report types send the beacon and toast. "cancel" falls through to
                // closing the dialog.
                switch (s) {
                    case "fraud":
                    case "violence":
                    case "advertising":
                    case "others":
                        ReportManager.newBeaconReport().setActionType("click")
                                .setSubActionType("stranger_answer_report")
                                .setPageType(s)
                                .setUid(viewModel.getFriendId())
                                .send();
                        ToastUtil.show(Global.getContext(), getString(R.string.report_done));
                        break;
                    default:
                        break;
                }
                actionDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.d(TAG5, "destroy");
        if (calledViewModel != null) {
            calledViewModel.getRtcManager().removeListener(enterRoomListener);
            calledViewModel.setRinging(false);
        }
        handler.removeCallbacks(hideAvatarRunnable);
        RedPointBadgeManager.getInstance().requestAllPoints();

        // Leaving with the checkbox shown but unticked resets the refuse count. A ticked box keeps
        // the count.
        if (hasRefuseOption && !refuseChecked) {
            MLog.d(TAG5, "reset refuse count");
            AutoRefuseCallManager.getInstance().resetRefuse();
        }
        hasRefuseOption = false;
    }

    private void observeRefuseCount() {
        // Skips observing when the shared view model is absent.
        if (viewModel == null) {
            return;
        }

        viewModel.getFriendRelation().observe(this, count -> {
            onRefuseCountChanged(count);
        });
    }

    private void onRefuseCountChanged(Integer count) {
        // A value of 0 marks the view model not ready and shows the invite hint. A positive value
        // does the opposite, and null changes nothing.
        if (count != null && count == 0) {
            calledViewModel.setReady(false);
            binding.inviteHintText.setVisibility(View.VISIBLE);
        } else if (count != null && count > 0) {
            calledViewModel.setReady(true);
            binding.inviteHintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.d(TAG5, "profile info oncreate execute");
    }

    @Override
    public void onUserOffline() {
        // Runs on the main looper. Only a call still in CALLED is ended with PlaceHold and moved
        // to FINISH.
        handler.post(new Runnable() {
            @Override
            public void run() {
                MLog.d(TAG5, "user OffLine");
                if (calledViewModel != null && viewModel != null && viewModel.getStateLiveData().getValue() == CallState2.CALLED) {
                    calledViewModel.endCall(viewModel.getRoomId(), CallEndReason.PlaceHold);
                    viewModel.changeState(CallState2.FINISH);
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
