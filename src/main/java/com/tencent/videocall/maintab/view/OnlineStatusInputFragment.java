/*
 * Screen for typing a status text. A view model bound to the layout holds the input state, and
 * keyboard visibility events feed that view model. Its integer state decides whether the input
 * takes focus and what availability the listener is told. The submit control is enabled only while
 * the input has text. Submitting hides the keyboard, hands the text to the view model and shows a
 * confirmation toast.
 */
package com.tencent.videocall.maintab.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.videocall.R;
import com.tencent.videocall.base.uibase.BaseFragment;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel;
import com.tencent.videocall.utils.ActivityCleanup;

import hms.protocol.OnlineStatusInputBinding;
import hms.protocol.ToastUtil;

public class OnlineStatusInputFragment extends BaseFragment {

    private OnlineStatusInputViewModel inputViewModel;
    private OnlineStatusInputBinding binding;
    private StatusInputListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        // Scoped to this fragment, so the layout binding and the observers added in onViewCreated
        // share one instance.
        inputViewModel = ViewModelProviders.of(this).get(OnlineStatusInputViewModel.class);
        binding = OnlineStatusInputBinding.inflate(inflater, container, false);
        binding.setViewModel(inputViewModel);
        // Needed so LiveData in the view model can update the bound layout, tied to this
        // fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping anywhere on the root outside the input hides the keyboard.
        view.setOnClickListener(this::onRootClick);

        // The view model receives keyboard show and hide events from the activity.
        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), inputViewModel);

        inputViewModel.getState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onStateChanged((Integer) o);
            }

            // State 1 focuses the input and reports available. Any other non-null state reports
            // unavailable, and null does nothing.
            public void onStateChanged(@Nullable Integer state) {
                if (state != null) {
                    if (state == 1) {
                        ActivityCleanup.requestFocus(binding.statusInput);
                    }
                    if (listener != null)
                        listener.onAvailabilityChanged(state == 1);
                }
            }
        });

        binding.statusText.setOnClickListener(this::onSubmitClick);

        // Removing first keeps the shared watcher from being attached twice if this runs again on
        // the same input.
        binding.statusInput.removeTextChangedListener(textWatcher);
        binding.statusInput.addTextChangedListener(textWatcher);
        // Sets the initial enabled state, because the watcher only fires on later edits.
        updateSubmitEnabled();
    }

    private void onRootClick(View view) {
        ActivityCleanup.hideKeyboard(binding.statusInput);
    }

    /**
     * The keyboard is hidden first, then the text is passed exactly as typed, and the toast is
     * shown whatever the view model does with it.
     */
    private void onSubmitClick(View view) {
        ActivityCleanup.hideKeyboard(binding.statusInput);
        inputViewModel.showStatus(binding.statusInput.getText().toString());
        ToastUtil.show(view.getContext(), (CharSequence) getString(R.string.tips_your_tody_status_update));
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitEnabled();
        }
    };

    private void updateSubmitEnabled() {
        binding.statusText.setEnabled(!TextUtils.isEmpty(binding.statusInput.getText()));
    }

    /**
     * The listener is read at each state change, so one set later only hears changes from then on.
     */
    public void setListener(StatusInputListener listener) {
        this.listener = listener;
    }

    public interface StatusInputListener {
        void onAvailabilityChanged(boolean available);
    }

}
