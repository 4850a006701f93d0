/*
 * Hosts the login flow as one screen whose content follows LoginMainViewModel's state. Each new
 * state either swaps in a fragment for registration/authorization or phone verification, or ends
 * the screen with a result. The launch intent is parsed into the view model before the state check
 * runs, and onNewIntent repeats both steps. The back key goes through the same state stream as
 * LOGIN_CANCELED, so cancel handling and logout stay in one place.
 */
package com.tencent.videocall.business.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.login.LoginModuleProvider;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseActivity;
import com.tencent.videocall.business.login.LoginFragment;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.ActivityAudioSocialBinding;
import hms.protocol.PhoneAuthFragment;

/**
 * Description : 主要用于登录页面的展示
 */
public class LoginActivity extends BaseActivity {

    public static final String TAG = "LoginActivity";
    // 登录时是否忽略绑定手机号
    public static final String EXTRA_IGNORE_BIND_PHONE = "ignore_bind_phone";
    // 取消登录时是否需要注销当前账号
    public static final String EXTRA_NEED_LOGOUT_WHEN_CANCEL = "need_logout_when_cancel";
    // 手机认证成功后是否结束界面
    public final static String EXTRA_FINISH_BY_PHONE_AUTH = "key_finish_by_phone_auth";

    /**
     * Survives configuration changes, so the parsed intent flag and the last posted state outlive
     * a recreated activity.
     */
    private LoginMainViewModel viewModel;
    /**
     * Last state handled by the observer; a repeated post of the same state is ignored, so the
     * same fragment is not replaced again.
     */
    private LoginMainViewModel.LoginState currentState;
    /**
     * Defaults to true, matching the default used when handleIntent reads
     * EXTRA_NEED_LOGOUT_WHEN_CANCEL.
     */
    private boolean needLogoutWhenCancel = true;

    /**
     * Default launch: phone binding is required and cancelling logs the account out.
     */
    public static Intent createIntent(Context context) {
        return createIntentWithFlags(context, false, true);
    }

    /**
     * Both flags are always written, so an intent built here never leaves the reading side on its
     * defaults.
     */
    public static Intent createIntentWithFlags(Context context, boolean ignoreBindPhone, boolean needLogout) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_IGNORE_BIND_PHONE, ignoreBindPhone);
        intent.putExtra(EXTRA_NEED_LOGOUT_WHEN_CANCEL, needLogout);
        return intent;
    }

    @Override
    protected void setupContent(@Nullable Bundle savedInstanceState) {
        ActivityAudioSocialBinding binding = (ActivityAudioSocialBinding) DataBindingUtil
                .setContentView(this, R.layout.activity_audio_social);

        // The intent must be parsed before checkLoginState below, because the view model reads
        // ignoreBindPhone when choosing between AUTH_PHONE and LOGIN_SUCCESS.
        viewModel = ViewModelProviders.of(this).get(LoginMainViewModel.class);
        handleIntent(getIntent());

        viewModel.getStateLiveData().observe(this, new Observer<LoginMainViewModel.LoginState>() {
            @Override
            public void onChanged(@Nullable LoginMainViewModel.LoginState state) {
                MLog.d(TAG, "onStateChanged: state = " + state);
                // 开始登陆逻辑
                if (state != null) {
                    LoginMainViewModel.LoginState lastState = currentState;
                    currentState = state;

                    // For example, going from MANUALLY_LOGIN_ING to AUTH_PHONE swaps in
                    // PhoneAuthFragment, while a second AUTH_PHONE post does nothing.
                    if (currentState != lastState) {
                        Fragment fragment = createFragmentForState(state);
                        if (fragment != null) {
                            // The state name is the fragment tag; allowing state loss stops a
                            // state that arrives after the activity saved its state from throwing,
                            // at the cost of that swap not being restored.
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.layout, fragment, state.name())
                                    .commitAllowingStateLoss();
                        } else {
                            // A null fragment means a terminal state: success and cancel close the
                            // screen, while a failure keeps the current fragment showing after the
                            // logout done in createFragmentForState.
                            if (currentState != LoginMainViewModel.LoginState.LOGIN_FAILED) {
                                finish();
                            }
                        }
                    }
                }
            }
        });
        // Posts asynchronously; the observer above gets the result on the main thread once the
        // activity is started.
        viewModel.checkLoginState();

        String kickOutMessage = getIntent().getStringExtra("logout_message");
        // Shown only on first creation, so recreating the activity does not show the message a
        // second time.
        if (savedInstanceState == null && !TextUtils.isEmpty(kickOutMessage)) {
            new ConfirmDialogBuilder()
                    .setMessage(kickOutMessage)
                    .setConfirmButton(new ConfirmDialogBuilder.DialogButton(getResources().getString(R.string.confirm)))
                    .setOnButtonClickListener((dialog, which) -> dismissDialog(dialog, which))
                    .build()
                    .show(getSupportFragmentManager(), "kickOutMessage");
        }
    }

    private static void dismissDialog(ConfirmDialog dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance re-reads the flags from the new intent and re-evaluates the state;
        // getIntent() still returns the original intent, so the kick-out message is not read
        // again.
        handleIntent(intent);
        viewModel.checkLoginState();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes directly: the observer turns LOGIN_CANCELED
        // into a result, an optional logout and finish. If the state is already LOGIN_CANCELED,
        // the post has no effect.
        viewModel.getStateLiveData().postValue(LoginMainViewModel.LoginState.LOGIN_CANCELED);
    }

    private void handleIntent(Intent intent) {
        viewModel.parseIntent(intent);
        needLogoutWhenCancel = intent.getBooleanExtra(EXTRA_NEED_LOGOUT_WHEN_CANCEL, true);
    }

    /**
     * Returns a fragment only for MANUALLY_LOGIN_ING and AUTH_PHONE; for the other states it sets
     * the activity result as a side effect and returns null.
     */
    private Fragment createFragmentForState(@NonNull LoginMainViewModel.LoginState newState) {
        MLog.d(TAG, "onLoginStateChanged: state = " + newState.name());
        switch (newState) {
            case MANUALLY_LOGIN_ING:
                return LoginFragment.newInstance();
            case AUTH_PHONE:
                return PhoneAuthFragment.newInstance();
            case LOGIN_SUCCESS:
                // The result data is whatever was stored through the view model's setIntent, or
                // null if nothing was.
                setResult(RESULT_OK, viewModel.getIntent());
                break;
            case LOGIN_CANCELED:
                // Without the logout flag, a cancel just closes the screen with no result set
                // here.
                if (!needLogoutWhenCancel) {
                    break;
                }
                // 需要注销时与登录失败一同处理
            case LOGIN_FAILED:
                // Reached for LOGIN_FAILED and for LOGIN_CANCELED when needLogoutWhenCancel is
                // true.
                setResult(RESULT_CANCELED);

                LoginModuleProvider moduleProvider = new LoginModuleProvider();
                // Logs out only when an account is active, so cancelling before any sign-in
                // triggers no logout.
                if (moduleProvider.get().getActiveAccountInfo() != null) {
                    // 注销当前用户
                    LoginBusinessHelper.getInstance().logoutInternal(null, null, true);
                }
                break;
            default:
                // 不做处理
        }
        return null;
    }

    @Override
    public void finish() {
        // Every exit path, including those from the state observer, ends with this slide-out
        // animation.
        super.finish();
        overridePendingTransition(R.anim.activity_hold_still, R.anim.activity_slide_out_from_top);
    }

}
