/*
 * Edits the user's nickname and avatar through EditProfileViewModel and data binding. A nickname
 * is submitted from the save button or the keyboard's Done action, trimmed and checked for
 * emptiness before updateNickname. Tapping the avatar opens an action sheet whose listener asks
 * the view model to pick a new image or preview the current one. Results come back as integer
 * codes on avatarUpdateResult and nicknameUpdateResult and become toasts, a rate-limit dialog with
 * a report, or a default avatar. The view model is attached in onSetup, receives activity results
 * and is released in onDestroy.
 */
package com.tencent.videocall.setting.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.setting.viewmodel.EditProfileViewModel;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.widget.dialog.ActionDialog;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder.ActionSheetItem;
import com.tencent.videocall.widget.dialog.ActionSheetBuilder.ActionSheetItem.OnActionSelectedListener;

import java.lang.ref.WeakReference;

import hms.protocol.ActivityEditProfileBinding;
import hms.protocol.ReportManager;
import hms.protocol.ToastUtil;

/**
 * 个人信息修改页面
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "EditProfileActivity";
    /**
     * Used only to place the cursor in showName: a name longer than 12 characters gets the cursor
     * at position 12 rather than at its end.
     */
    private static final int MAX_NAME_LENGTH = 12;
    ActivityEditProfileBinding binding;
    EditProfileViewModel viewModel;

    @Override
    protected void onSetup(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        binding.setEditProfileViewModel(viewModel);

        // Paired with viewModel.release() in onDestroy.
        viewModel.attach(this);

        binding.backButton.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.nicknameEditText.setOnEditorActionListener(this::onEditorAction);
        viewModel.nickname.observe(this, this::showName);
        // The confirm button closes the screen without submitting the nickname.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.avatarUpdateResult.observe(this, this::onAvatarResult);
        viewModel.nicknameUpdateResult.observe(this, this::onNameResult);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitName(v);
        }
        // Returning false leaves the Done action unconsumed, so the editor's default handling
        // still runs after the submit.
        return false;
    }

    private void showName(String name) {
        binding.nicknameEditText.setText(name);
        // For example, "Tom" puts the cursor at 3, a 15-character name puts it at 12, and null
        // puts it at 0.
        binding.nicknameEditText.setSelection(name != null ? Math.min(name.length(), MAX_NAME_LENGTH) : 0);
    }

    // 结果码由 EditProfileViewModel 给出
    private void onAvatarResult(Integer result) {
        // A null value is ignored.
        if (result == null) {
            return;
        }
        // Avatar codes: 3 is submitted with a success report, -3 is change failed, -2 is upload
        // failed, -4 resets the image to the default avatar, and -5 shows the rate-limit dialog
        // with an exposure report. Any other code does nothing here.
        if (result == 3) {
            ToastUtil.showSuccessToast(this, "头像修改已提交");
            ReportManager.newBeaconReport().setAction("upload").setPage("modify_profile").setTarget("image").report();
        } else if (result == -3) {
            ToastUtil.showErrorToast(this, "头像修改失败");
        } else if (result == -2) {
            ToastUtil.showErrorToast(this, "头像上传失败");
        } else if (result == -4) {
            binding.avatarImage.setImageResource(R.drawable.default_avatar);
        } else if (result == -5) {
            DialogUtils2.showConfirmDialog(getSupportFragmentManager(), "你的操作过于频繁，请稍后再试");
            ReportManager.newBeaconReport().setAction("exposure").setPage("popovers_frequency").setTarget("change_avatar").report();
        }
    }

    /**
     * Nickname codes mean different things from the avatar ones: 1 is submitted, -2 is rejected
     * content and -3 is the rate limit. Any other code, 0 for example, falls to the generic
     * failure toast.
     */
    private void onNameResult(Integer result) {
        if (result == null) {
            return;
        }
        if (result == 1) {
            ToastUtil.showSuccessToast(this, "昵称修改已提交");
        } else if (result == -2) {
            ToastUtil.showErrorToast(this, "该昵称涉嫌违规，请修改");
        } else if (result == -3) {
            DialogUtils2.showConfirmDialog(getSupportFragmentManager(), "你的操作过于频繁，请稍后再试");
            ReportManager.newBeaconReport().setAction("exposure").setPage("popovers_frequency").setTarget("change_name").report();
        } else {
            ToastUtil.showErrorToast(this, "昵称修改失败");
        }
    }

    private void submitName(TextView v) {
        // For example, "  Tom  " is submitted as "Tom", while input of only spaces trims to empty
        // and shows the empty-name toast without calling the view model.
        String name = v.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            viewModel.updateNickname(name);
        } else {
            ToastUtil.showErrorToast(this, "昵称不能为空");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.title_txt:
                finish();
                break;
            case R.id.edit_profile_avatar:
                showAvatarActionSheet();
                break;
            case R.id.edit_profile_save:
                submitName(binding.nicknameEditText);
                break;
            default:
        }
    }

    private void showAvatarActionSheet() {
        // The tags "select", "bigPic" and "cancel" are what AvatarActionListener.onClick switches
        // on, so they must stay in step. "cancel" falls to its default case.
        new ActionSheetBuilder()
                .addItem(new ActionSheetItem(getResources().getString(R.string.settings_edit_action_select), "select", "action"))
                .addItem(new ActionSheetItem(getResources().getString(R.string.settings_edit_action_big_pic), "bigPic", "action"))
                .addItem(new ActionSheetItem(getResources().getString(R.string.settings_edit_action_cancel), "cancel", "cancel"))
                .setOnItemSelectedListener(new AvatarActionListener(this, viewModel))
                .build()
                .show(getSupportFragmentManager(), "avatarActionSheet");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded whatever its request code; matching it is left to the view
        // model.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The view model is released before super.onDestroy runs.
        viewModel.release();
        super.onDestroy();
    }

    /**
     * A static nested class holding only a WeakReference to the activity, so the action sheet's
     * listener does not keep a destroyed activity reachable. Each action checks that the reference
     * is still set before using it.
     */
    public static class AvatarActionListener implements OnActionSelectedListener {

        WeakReference<EditProfileActivity> activityRef;
        EditProfileViewModel viewModel;

        public AvatarActionListener(EditProfileActivity activity, EditProfileViewModel viewModel) {
            this.activityRef = new WeakReference<>(activity);
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(ActionDialog dialog, String itemTag) {
            switch (itemTag) {
                case "select":
                    if (activityRef != null && activityRef.get() != null) {
                        viewModel.pickAvatar(activityRef.get());
                    }
                    break;
                case "bigPic":
                    if (activityRef != null && activityRef.get() != null) {
                        viewModel.showAvatarPreview(activityRef.get());
                    }
                    break;
                default:
                    break;
            }
            // The dialog is dismissed for every tag, including "cancel" and unknown ones.
            dialog.dismiss();
        }
    }
}
