/*
 * Login screen that lets the user sign in with QQ or WeChat once the terms checkbox is ticked.
 * Button clicks go to the fragment-scoped LoginViewModel, which reports back through the
 * LoginListener methods; these forward the outcome to the activity-scoped LoginMainViewModel. A
 * separate LoginBusinessHelper callback, added on the first login click and removed on detach,
 * watches for error -16067 and blocks further login attempts. The agreement dialog and checkbox
 * keep isAgreed and the stored agreement flag in step.
 */
package com.tencent.videocall.business.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tencent.melonteam.log.MLog;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.webview.WebViewActivity;
import com.tencent.videocall.business.certification.viewmodel.LoginListener;
import com.tencent.videocall.business.main.LoginMainViewModel;
import com.tencent.videocall.utils.DialogUtils2;
import com.tencent.videocall.widget.dialog.ConfirmDialog;
import com.tencent.videocall.widget.dialog.ConfirmDialogBuilder;

import hms.protocol.FragmentAudioLoginBinding;
import hms.protocol.ReportManager;

public class LoginFragment extends Fragment implements LoginListener {

    public static final String TAG = "LoginFragment";

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    private FragmentAudioLoginBinding binding;

    private LoginViewModel viewModel;
    private Context context;
    /**
     * Mirrors the checkbox through onAgreeChanged; login clicks are refused while it is false.
     */
    private boolean isAgreed = false;
    /**
     * Set when error -16067 arrives and never cleared, so the login buttons stay inert for the
     * rest of this fragment instance.
     */
    private boolean isRestricted = false;
    /**
     * Prevents loginListener from being registered twice, since both login buttons try to add it.
     */
    private boolean listenerAdded = false;

    private LoginMainViewModel mainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_login, container, false);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.setLoginListener(this);
        // A true guest event closes the whole activity through onLoginFinished.
        viewModel.getGuestEvent().observe(this, this::onLoginFinished);
        binding.setViewModel(viewModel);
        // 隐私协议
        if (!AgreementPreferences.isAgreed() && AgreementPreferences.isShowInFirst()) {
            // The dialog opens here only when the user has not agreed and the show-in-first flag
            // is set. Both flags default to false, so on a fresh install it does not open.
            showAgreementDialog();
        }
        // 上报埋点
        ReportManager.newBeaconReport()
                .setEventType("exposure")
                .setPageName("login_page")
                .setItemName("all_models")
                .report();

        return binding.getRoot();
    }

    // 登录失败监听，处理特殊地区限制
    private LoginBusinessHelper.LoginCallback loginListener = new LoginBusinessHelper.LoginCallback() {
        @Override
        public void onLoginFailed2(boolean isAutoLogin, int errorCode, String errorMsg) {
            MLog.d(TAG, "onLoginFailed:" + errorCode + "errormsg:" + errorMsg);

            // Error -16067 shows a notice and grays both login buttons. Without an attached
            // context only the flag is set, with no dialog and no restyle.
            if (errorCode == -16067) {
                if (context != null) {
                    DialogUtils2.showConfirmDialog(getFragmentManager(), context.getString(R.string.special_district_limit));
                    binding.layoutRight.setBackground(getResources().getDrawable(R.drawable.round_rect_gray_login_button));
                    binding.layoutLeft.setBackground(getResources().getDrawable(R.drawable.round_rect_gray_login_button));
                }
                isRestricted = true;
            }
        }

        @Override
        public void onLoginCanceled2(boolean isAutoLogin) {
        }

        @Override
        public void onLoginSuccess2(boolean isAutoLogin, boolean isGuest) {
        }
    };

    private void onLoginFinished(Boolean loginFinished) {
        // Comparing by identity works because an autoboxed true is the cached Boolean.TRUE; false
        // and null leave the activity open.
        if (loginFinished == Boolean.TRUE) {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    // 协议窗口
    private ConfirmDialogBuilder.DialogButton.OnButtonClickListener agreementDialogListener = new ConfirmDialogBuilder.DialogButton.OnButtonClickListener() {
        @Override
        public void onClick(ConfirmDialog dialog, int button) {
            // Button 1 ticks the checkbox and stores the agreement. Any other button only unticks
            // it, which through onAgreeChanged makes the next login click show the dialog again.
            if (button == 1) {
                binding.checkBox.setChecked(true);
                AgreementPreferences.setAgreed(true);
            } else {
                binding.checkBox.setChecked(false);
            }
            dialog.dismiss();
        }
    };

    private void showAgreementDialog() {
        ConfirmDialogBuilder dialogBuilder = DialogUtils2.createAgreementDialog(agreementDialogListener);
        // Nothing is shown when the builder is null or the fragment has no fragment manager, as
        // happens when it is not attached.
        if (dialogBuilder != null && getFragmentManager() != null) {
            // 取消时
            dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    binding.checkBox.setChecked(false);
                }
            });
            ConfirmDialog dialog = (ConfirmDialog) dialogBuilder.build();
            ((ConfirmDialog)dialog).show(getFragmentManager(), "agreement dialog");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainViewModel = ViewModelProviders.of(getActivity()).get(LoginMainViewModel.class);
        // 协议
        binding.buttonPrimary.setOnClickListener(this::openAgreement);
        binding.buttonSecondary.setOnClickListener(this::openPrivacy);
        // The listener is attached before setChecked(true), so if the box starts unticked the tick
        // reaches onAgreeChanged and sets isAgreed. The box is ticked again on every view
        // creation.
        binding.checkBox.setOnCheckedChangeListener(this::onAgreeChanged);
        binding.checkBox.setChecked(true);
        // 登录
        binding.layoutLeft.setOnClickListener(this::onQQLoginClick);
        binding.layoutRight.setOnClickListener(this::onWeChatLoginClick);
    }

    // 打开用户协议
    private void openAgreement(View v) {
        // Opens the in-app web view, passing the page address and title as the args_url and
        // args_title extras; openPrivacy does the same for the privacy page.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("args_url", "https://service.example/agreement.html").
                putExtra("args_title", getResources().getString(R.string.settings_agreement));
        startActivity(intent);
    }

    // 打开隐私协议
    private void openPrivacy(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("args_url", "https://service.example/privacy.html").
                putExtra("args_title", getResources().getString(R.string.settings_privacy));
        startActivity(intent);
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        isAgreed = isChecked;
    }

    private void onQQLoginClick(View v) {
        MLog.d(TAG, "loginQQ clicked!");
        if (!isAgreed) {
            MLog.d(TAG, "loginQQ clicked! not read and agree");
            showAgreementDialog();
            return;
        }

        // The failure callback is added lazily, so the -16067 handling starts only with the first
        // login attempt.
        if (!listenerAdded) {
            MLog.d(TAG, "add login listener1");
            LoginBusinessHelper.getInstance().addLoginCallback(loginListener);
            listenerAdded = true;
        }

        // Once restricted, clicks still pass the agreement check and the listener step but start
        // no login.
        if (!isRestricted) {
            viewModel.loginQQ();
        }
    }

    private void onWeChatLoginClick(View v) {
        MLog.d(TAG, "loginWX clicked!");
        if (!isAgreed) {
            MLog.d(TAG, "loginWX clicked! not read and agree");
            showAgreementDialog();
            return;
        }

        if (!listenerAdded) {
            MLog.d(LoginFragment.TAG, "add login listener2");
            LoginBusinessHelper.getInstance().addLoginCallback(loginListener);
            listenerAdded = true;
        }

        if (!isRestricted) {
            viewModel.loginWeChat();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the callback from the shared LoginBusinessHelper so it stops touching this
        // fragment's binding after detach.
        if (listenerAdded) {
            MLog.d(TAG, "detac");
            LoginBusinessHelper.getInstance().removeLoginCallback(loginListener);
        }
    }

    @Override
    public void onLoginCanceled() {
        // postValue lets these LoginListener calls arrive on any thread. mainViewModel is only
        // assigned in onViewCreated, so these calls must come after the view exists.
        mainViewModel.getStateLiveData().postValue(LoginMainViewModel.LoginState.LOGIN_CANCELED);
    }

    @Override
    public void onLoginResult(boolean success) {
        if (success) {
            // On success the main view model rechecks the login state itself rather than receiving
            // a state value.
            mainViewModel.checkLoginState();
        } else {
            mainViewModel.getStateLiveData().postValue(LoginMainViewModel.LoginState.LOGIN_FAILED);
        }
    }
}
