/*
 * Shows the masquerade rules as a modal dialog. Its text is the masque_rule string filled with the
 * maximum communication time text from MasqueradeRepository, and its one button closes it.
 */
package com.tencent.videocall.call.masquerade.view.prepare;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tencent.videocall.R;

import hms.protocol.MasqueradeRepository;

public class MasqueradeRuleDialog extends DialogFragment {

    public static final String TAG = "masqueRule";

    public static MasqueradeRuleDialog newInstance() {
        return new MasqueradeRuleDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before the view is returned: no title, a transparent background, a
        // zoom animation, and no cancelling on outside touches. getDialog may be null when the
        // fragment is not shown as a dialog, which the checks allow for.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.getAttributes().windowAnimations = R.style.DialogZoomAnim;
            }
        }
        View vie = inflater.inflate(R.layout.fragment_masquerade_rule, container, false);
        vie.findViewById(R.id.click_btn).setOnClickListener(this::onConfirmClick);
        TextView textView = vie.findViewById(R.id.rule_text);
        // The format string takes a single argument, the repository's maximum communication time
        // text.
        String text = String.format(getString(R.string.masque_rule), MasqueradeRepository.getInstance().getMaxCommunicationTimeText());
        textView.setText(text);
        return vie;
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
