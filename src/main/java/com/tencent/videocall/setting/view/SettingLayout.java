/*
 * Builds and controls a drop-down settings menu held by a DropDownView inside a given root view.
 * The menu's data-bound layout is inflated once and wired to the activity's
 * ContactsSettingsViewModel and click handler. It gets a background with rounded bottom corners,
 * and logout results from the view model become toasts. refreshUser re-subscribes to the active
 * account's user data and expands the menu; collapse and collapseIfShown close it. Expand and
 * collapse requests are dropped while the drop-down is animating.
 */
package com.tencent.videocall.setting.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.melonteam.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.widget.DropDownView;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;
import com.tencent.videocall.widget.scrolllayout.content.ContentScrollView;

import hms.protocol.ReportManager;
import hms.protocol.RtcEngineFactory;
import hms.protocol.SettingsMenuBinding;
import hms.protocol.ToastUtil;

public class SettingLayout {
    private static final String TAG = "SettingLayout";
    private DropDownView dropDownView;
    private SettingsMenuBinding binding;
    private ContentScrollView scrollView;
    private LifecycleOwner lifecycleOwner;
    private LiveData userLiveData;
    private Observer userObserver;

    public SettingLayout(@NonNull View rootView, FragmentActivity fragmentActivity) {
        dropDownView = rootView.findViewById(R.id.drop_down_view);
        initBinding(fragmentActivity);
    }

    public ContentScrollView getScrollView() {
        return scrollView;
    }

    private void initBinding(FragmentActivity activity) {
        lifecycleOwner = activity;
        // If the DropDownView already has content, the method stops here after storing the
        // lifecycle owner. binding and scrollView then stay null, so getScrollView returns null,
        // no logout observer is added and refreshUser's observer never sets a user.
        if (dropDownView.hasContentView()) {
            return;
        }
        ContactsSettingsViewModel contactsSettingsViewModel = ViewModelProviders.of(activity).get(ContactsSettingsViewModel.class);
        // A static method reference captures no SettingLayout instance, so the observer keeps only
        // the activity-scoped view model subscription.
        contactsSettingsViewModel.logoutResult.observe(activity, SettingLayout::onLogoutResult);

        // Inflated with no parent; the root is handed to the DropDownView below.
        binding = SettingsMenuBinding.inflate(LayoutInflater.from(activity), null, false);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(contactsSettingsViewModel);

        View.OnClickListener clickListener = v -> onMenuClick(contactsSettingsViewModel, activity, v);

        binding.myProfile.setOnClickListener(clickListener);
        binding.editProfile.setOnClickListener(clickListener);
        binding.blacklist.setOnClickListener(clickListener);
        binding.help.setOnClickListener(clickListener);
        binding.logout.setOnClickListener(clickListener);
        binding.agreement.setOnClickListener(clickListener);
        binding.privacy.setOnClickListener(clickListener);

        scrollView = binding.scrollView;
        // GradientDrawable reads the radii as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, in pixels. So the top corners stay square and the bottom ones are rounded
        // by 26 px. The same array is passed to setContentView.
        float[] radii = {0, 0, 0, 0, 26, 26, 26, 26};
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadii(radii);
        shapeDrawable.setColor(activity.getResources().getColor(R.color.colorPrimary));
        binding.getRoot().setBackgroundDrawable(shapeDrawable);
        dropDownView.setContentView(binding.getRoot(), radii);
        dropDownView.setEmptyDropDownSpaceListener(this::onEmptySpaceClick);
    }

    private static void onLogoutResult(Boolean result) {
        // A null or false result shows the failure toast. Global.getContext() is used because this
        // static callback has no activity. On success the toast is shown before
        // RtcEngineFactory.releaseManagers runs.
        if (result == Boolean.TRUE) {
            ToastUtil.showSuccessToast(Global.getContext(), "退出登录成功");
            RtcEngineFactory.releaseManagers();
        } else {
            ToastUtil.showErrorToast(Global.getContext(), "退出登录失败");
        }
    }

    /**
     * This menu handles edit-profile and my-profile, which SettingActivity does not, and has no
     * back case. Ids matching no case fall through and do nothing.
     */
    private static void onMenuClick(ContactsSettingsViewModel contactsSettingsViewModel, FragmentActivity activity, View v) {
        switch (v.getId()) {
            case R.id.settings_blacklist: {
                contactsSettingsViewModel.openBlackList(activity);
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("blacklist").report();
                break;
            }
            case R.id.settings_help: {
                contactsSettingsViewModel.openHelp(activity);
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("help_and_feedback").report();
                break;
            }
            case R.id.settings_logout: {
                MLog.d(TAG, "click logout");
                new ConfirmDialogBuilder()
                        .setTitle(activity.getResources().getString(R.string.settings_logout_title))
                        .setPositiveButton(new ConfirmDialogBuilder.DialogButton(activity.getResources().getString(R.string.confirm)))
                        .setNegativeButton(new ConfirmDialogBuilder.DialogButton(activity.getResources().getString(R.string.cancel)))
                        .setOnResultListener((confirmDialog, result) -> onLogoutConfirmed(contactsSettingsViewModel, confirmDialog, result))
                        .build()
                        .show(activity.getSupportFragmentManager(), "logout");
                break;
            }
            case R.id.settings_privacy:
                contactsSettingsViewModel.openPrivacy(activity);
                break;
            case R.id.settings_agreement:
                contactsSettingsViewModel.openAgreement(activity);
                break;
            case R.id.settings_edit_profile: {
                contactsSettingsViewModel.openEditProfile(activity);
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("edit_profile").report();
                break;
            }
            case R.id.settings_my_profile: {
                MLog.d(TAG, "click  settings_my_profile");
                ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("qrcode").report();
                // The cast requires the activity passed to the constructor to be an
                // AppCompatActivity; any other FragmentActivity throws ClassCastException on this
                // click.
                contactsSettingsViewModel.openMyProfile((AppCompatActivity) activity);
                break;
            }
        }
    }

    /**
     * Unlike SettingActivity's handler, a confirmed logout here posts no EventBus event.
     */
    private static void onLogoutConfirmed(ContactsSettingsViewModel contactsSettingsViewModel, ConfirmDialog confirmDialog, int result) {
        // 1 表示点击了确认按钮
        if (result == 1) {
            contactsSettingsViewModel.logout();
            ReportManager.newBeaconReport().setAction("click").setPage("setting").setTarget("logout").report();

        }
        confirmDialog.dismiss();
    }

    private void onEmptySpaceClick(View v) {
        collapse();
    }

    public void collapse() {
        // A collapse requested mid-animation is dropped, not queued.
        if (dropDownView.isAnimating()) {
            return; // skip the operation
        }
        dropDownView.collapse();
    }

    public void refreshUser() {
        if (dropDownView.isAnimating()) {
            return; // skip the operation
        }
        // The previous observer is removed first so repeated calls do not stack observers on old
        // LiveData. On the first call userLiveData is still null.
        if (userLiveData != null) {
            userLiveData.removeObserver(userObserver);
        }
        // The LiveData is fetched again for the currently active account on every call, so an
        // account switch shows up the next time the menu opens.
        userLiveData = UserRepository.getInstance().getUserInfo(LoginBusinessHelper.getActiveAccountId());
        userObserver = new Observer() {
                    @Override
                    public void onChanged(@Nullable Object obj) {
                        onUserChanged((UserEntity) obj);
                    }

                    public void onUserChanged(@Nullable UserEntity user) {
                        // binding is null when initBinding returned early, and null users are
                        // ignored.
                        if (user != null && SettingLayout.this.binding != null) {
                            SettingLayout.this.binding.setUser(user);
                        }
                    }
                };
        // The observer stays registered until the next refreshUser call or until the activity's
        // lifecycle is destroyed.
        userLiveData.observe(lifecycleOwner, userObserver);
        dropDownView.expand();
    }

    public boolean isDropDownShown() {
        return dropDownView.isExpanded();
    }

    /**
     * Returns true whenever the drop-down is expanded, even if collapse() then skips because an
     * animation is running.
     */
    public boolean collapseIfShown() {
        if (dropDownView.isExpanded()) {
            collapse();
            return true;
        } else {
            return false;
        }
    }
}
