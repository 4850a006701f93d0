/*
 * Shows a phone-number and code entry screen for authentication and forwards its outcome to the
 * activity's login flow. onCreateView binds the layout to a fragment-scoped PhoneAuthViewModel and
 * registers this fragment as both of its listeners. The view model then calls back onAuthResult,
 * onAuthCanceled, hideKeyboard and clearPhoneInput, and results go to the activity-scoped
 * LoginMainViewModel.
 */
package hms.protocol;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthListener;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewListener;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewModel;
import com.tencent.videocall.business.main.LoginMainViewModel;

public class PhoneAuthFragment extends Fragment implements PhoneAuthListener, PhoneAuthViewListener {

    PhoneAuthViewModel phoneAuthViewModel;
    private LoginMainViewModel loginMainViewModel;
    PhoneAuthBinding binding;

    public static PhoneAuthFragment newInstance() {
        return new PhoneAuthFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        this.binding = PhoneAuthBinding.inflate(layoutInflater, viewGroup, false);
        this.binding.setLifecycleOwner(this);
        // This view model is scoped to the activity, so state posted here reaches anything
        // observing the activity's login view model; phoneAuthViewModel is scoped to this fragment
        // only.
        this.loginMainViewModel = ViewModelProviders.of(getActivity()).get(LoginMainViewModel.class);
        this.phoneAuthViewModel = ViewModelProviders.of(this).get(PhoneAuthViewModel.class);
        // setListener is overloaded, so the casts pick the PhoneAuthListener and the
        // PhoneAuthViewListener registrations in turn.
        this.phoneAuthViewModel.setListener((PhoneAuthListener) this);
        this.phoneAuthViewModel.setListener((PhoneAuthViewListener) this);
        this.binding.setViewModel(this.phoneAuthViewModel);
        // Caps input at 11 characters for the phone number and 6 for the code.
        this.binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        this.binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        this.phoneAuthViewModel.getCodeInputFocus().observe(getViewLifecycleOwner(), bool -> onCodeInputFocus(bool));
        return this.binding.getRoot();
    }

    private void onCodeInputFocus(Boolean bool) {
        // The reference check treats null and false alike without unboxing.
        if (bool == Boolean.TRUE) {
            showKeyboard(this.binding.codeEdit);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so binding is already set.
        showKeyboard(this.binding.phoneEdit);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReportManager.newEvent().setAction("exposure").setPage("security_verified").setScope("all_models").report();
    }

    @Override
    public void onAuthCanceled() {
        // postValue can be called from any thread; the value is delivered later on the main
        // thread.
        this.loginMainViewModel.getStateLiveData().postValue(LoginMainViewModel.LoginState.LOGIN_CANCELED);
    }

    @Override
    public void onAuthResult(boolean success) {
        if (success) {
            // Reuses any intent already stored in the login view model so its extras survive, then
            // adds the phone-auth flag before checkLoginState re-evaluates the login.
            Intent intent = this.loginMainViewModel.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            intent.putExtra("key_finish_by_phone_auth", true);
            this.loginMainViewModel.setIntent(intent);
            this.loginMainViewModel.checkLoginState();
            return;
        }
        this.loginMainViewModel.getStateLiveData().postValue(LoginMainViewModel.LoginState.LOGIN_FAILED);
    }

    private void showKeyboard(View view) {
        if (view.requestFocus()) {
            // Uses the application context from Global; nothing happens if the view could not take
            // focus.
            InputMethodManager inputMethodManager = (InputMethodManager) Global.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, 0);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.binding.phoneEdit.getWindowToken(), 0);
    }

    @Override
    public void clearPhoneInput() {
        this.binding.phoneEdit.setText("");
        showKeyboard(this.binding.phoneEdit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the view listener stops the fragment-scoped view model from reaching
        // hideKeyboard and clearPhoneInput, which use binding.
        this.phoneAuthViewModel.setListener((PhoneAuthViewListener) null);
    }
}
