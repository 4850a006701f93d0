/*
 * Dialog fragment built around a numeric EditText. Every edit reports the parsed amount through
 * onAmountChanged, and the OK button reports it through onConfirm. newInstance sets the listener,
 * so it has to be used before showDialog.
 */
package hms.protocol;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Asks for a number of gifts: each change of the typed amount and the confirmed amount go to the
 * listener.
 */
public class AmountInputDialog extends DialogFragment {
    private static final String TAG = "AmountInputDialog";

    public interface OnAmountListener {
        void onConfirm(int amount);

        void onAmountChanged(int amount);
    }

    /**
     * Held only in this field, not in the arguments, so a dialog that the system recreates has no
     * listener and both calls are skipped.
     */
    private OnAmountListener listener;
    private EditText input;

    public static AmountInputDialog newInstance(OnAmountListener listener, int requestCode) {
        AmountInputDialog dialog = new AmountInputDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        dialog.setArguments(args);
        return dialog;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        input = new EditText(getContext());
        // Number class without the signed flag, so no minus sign can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Runs after every change, including clearing the field, which reports 0.
                    listener.onAmountChanged(amount());
                }
            }
        });
        // Cancel has no click listener, so it only dismisses the dialog and never calls onConfirm.
        return new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm(amount());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Falls back to 0 whenever the text isn't a valid int: both "" and "99999999999", which is
     * above Integer.MAX_VALUE, give 0.
     */
    private int amount() {
        try {
            return Integer.parseInt(input.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
