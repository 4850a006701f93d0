/*
 * Shows the settings screen: it inflates a data-bound layout, attaches the activity-scoped
 * ContactsSettingsViewModel and sends every clickable row through one handler that switches on the
 * view id. Navigation rows call the view model and then send a click report. Logout first shows a
 * confirmation dialog. Its result callback runs the logout, posts a
 * StrangerMatchApiModule2.LocationReactivatedEvent on the default EventBus and sends a report.
 */
package com.tencent.videocall.setting;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.ReportManager;
import hms.protocol.SettingBinding;
import hms.protocol.StrangerMatchApiModule2;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";
    SettingBinding binding;
    ContactsSettingsViewModel viewModel;

    @Override
    protected void onSetup(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        viewModel = ViewModelProviders.of(this).get(ContactsSettingsViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not refresh when those values change.
        binding.setLifecycleOwner(this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // One listener is shared by all six views, and onViewClick tells them apart only by view
        // id. A view whose id matches no case falls into default and does nothing.
        View.OnClickListener clickListener = v -> onViewClick(v);

        binding.blackListLayout.setOnClickListener(clickListener);
        binding.helpLayout.setOnClickListener(clickListener);
        binding.logoutButton.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.agreementText.setOnClickListener(clickListener);
        binding.privacyText.setOnClickListener(clickListener);
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.settings_back: {
                finish();
                break;
            }
            case R.id.settings_blacklist: {
                viewModel.openBlackList(this);
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("blacklist").report();
                break;
            }
            case R.id.settings_help: {
                viewModel.openHelp(this);
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("help_and_feedback").report();
                break;
            }
            case R.id.settings_logout: {
                MLog.d(TAG, "click logout");
                // The dialog is shown under the fragment tag "logout", and the user's choice
                // arrives later in onLogoutConfirmed. Nothing after show() depends on that choice.
                new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.settings_logout_title))
                        .setPositiveButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                        .setNegativeButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.cancel)))
                        .setOnResultListener(this::onLogoutConfirmed)
                        .build()
                        .show(getSupportFragmentManager(), "logout");
                break;
            }
            case R.id.settings_privacy:
                viewModel.openPrivacy(this);
                break;
            case R.id.settings_agreement:
                viewModel.openAgreement(this);
                break;
            default:
                break;
        }
    }

    /**
     * Any result other than 1, such as the negative button, skips the logout, event and report,
     * but the dialog is still dismissed.
     */
    private void onLogoutConfirmed(ConfirmDialog confirmDialog, int result) {
        // 1 表示点击了确认按钮
        if (result == 1) {
            viewModel.logout();
            // The event is posted only on confirmation, so subscribers on the default EventBus
            // hear nothing when the user cancels.
            EventBus.getDefault().post(new StrangerMatchApiModule2.LocationReactivatedEvent());
            ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("logout").report();
        }
        confirmDialog.dismiss();
    }

}
