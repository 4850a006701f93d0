/*
 * Inflates one of two layouts, chosen by builder.style, binds the builder through a
 * DialogViewModel, then inflates only the button stubs the builder needs and sets the message.
 * Every button goes through bindButton, which passes the dialog and a which value to the builder's
 * listener. That listener owns dismissal; without one, a click only dismisses. Cancellability is
 * copied from the builder when it is attached, and cancelling forwards to the builder's cancel
 * listener.
 */
package com.tencent.videocall.widget.dialog;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.videocall.R;

import hms.protocol.DialogConfirmBinding;
import hms.protocol.NewConfirmDialogBinding;

/**
 * The confirm dialog that ConfirmDialogBuilder builds. Title and message are bound through the
 * layout's DialogViewModel; the buttons are inflated from the layout's view stubs.
 */
public class ConfirmDialog extends DialogFragment {

    private ConfirmDialogBuilder builder;

    void setBuilder(ConfirmDialogBuilder builder) {
        this.builder = builder;
        // Applied once here, so changing builder.cancelable after build has no effect on this
        // dialog.
        setCancelable(builder.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        DialogViewModel viewModel = new DialogViewModel(builder);
        ViewDataBinding binding;
        ViewStubProxy pairStub;
        ViewStubProxy singleStub;
        TextView messageView;
        // Only style 1 picks the new layout; 0 and any other value use dialog_confirm. The three
        // locals map each layout's differently named views onto the same roles.
        if (builder.style == 1) {
            NewConfirmDialogBinding newBinding = NewConfirmDialogBinding.inflate(inflater, container, false);
            newBinding.setViewModel(viewModel);
            pairStub = newBinding.posNegButtonStub;
            singleStub = newBinding.neutralButtonStub;
            messageView = newBinding.secondaryText;
            binding = newBinding;
        } else {
            DialogConfirmBinding confirmBinding = DialogConfirmBinding.inflate(inflater, container, false);
            confirmBinding.setViewModel(viewModel);
            pairStub = confirmBinding.contentStub;
            singleStub = confirmBinding.buttonStub;
            messageView = confirmBinding.messageText;
            binding = confirmBinding;
        }
        // The pair stub is inflated when either button is set, and bindButton hides the missing
        // one. For example, with only a positive button, the negative view is GONE.
        if (builder.positiveButton != null || builder.negativeButton != null) {
            View buttons = pairStub.getViewStub().inflate();
            bindButton(buttons.findViewById(R.id.dialog_negative_button), builder.negativeButton, ConfirmDialogBuilder.BUTTON_NEGATIVE);
            bindButton(buttons.findViewById(R.id.dialog_positive_button), builder.positiveButton, ConfirmDialogBuilder.BUTTON_POSITIVE);
        }
        // This is independent of the pair, so setting both shows both stubs. The single button
        // reports which = 1, the same value as positive.
        if (builder.singleButton != null) {
            View button = singleStub.getViewStub().inflate();
            bindButton(button.findViewById(R.id.dialog_single_button), builder.singleButton, ConfirmDialogBuilder.BUTTON_POSITIVE);
        }
        // Pending bindings run first, so the plain-text message the layout binds is already in
        // place when messageText, with its spans, replaces it.
        binding.executePendingBindings();
        if (builder.messageText != null) {
            messageView.setText(builder.messageText);
            if (builder.messageClickable) {
                // Without a movement method, ClickableSpans in the message are drawn but do not
                // respond to taps.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return binding.getRoot();
    }

    private void bindButton(TextView view, ConfirmDialogBuilder.DialogButton button, int which) {
        if (button == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(button.text);
        // This matches by which value. For example, highlightButton 1 colours both the positive
        // and the single button, while the default 0 colours none.
        if (builder.highlightButton == which) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.dialog_button_highlight));
        }
        // The listener is read at click time, so one set on the builder after the dialog is shown
        // still applies.
        view.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (builder != null && builder.cancelListener != null) {
            builder.cancelListener.onCancel(dialog);
        }
    }
}
