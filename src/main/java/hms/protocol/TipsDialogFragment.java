/*
 * Shows a centred, content-sized tip dialog with an optional title, a message and one button,
 * built from values that newInstance stores in the arguments. Back press and outside touch cannot
 * cancel it, so the button is the only exit; the button dismisses and then calls the optional
 * ClickCallback. dismiss is routed to dismissAllowingStateLoss, and showTips swallows
 * IllegalStateException, so neither showing nor closing throws when fragment state is already
 * saved.
 */
package hms.protocol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.videocall.R;

public class TipsDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "TipsDialogFragment";

    private static final String KEY_TITLE = "extra_params_title";
    private static final String KEY_CONTENT = "extra_params_content";
    private static final String KEY_BTN_TEXT = "extra_params_btn_text";

    private ClickCallback clickCallback;

    public static TipsDialogFragment newInstance(CharSequence title, CharSequence content, CharSequence btnText) {
        Bundle args = new Bundle();
        args.putCharSequence(KEY_TITLE, title);
        args.putCharSequence(KEY_CONTENT, content);
        args.putCharSequence(KEY_BTN_TEXT, btnText);
        TipsDialogFragment fragment = new TipsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window features are requested here, before the dialog content is set, and the attributes
        // make the window centred, content-sized and animated with DialogZoomAnim.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.color.transparent);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            attributes.windowAnimations = R.style.DialogZoomAnim;
            window.setAttributes(attributes);
        }
        if (getDialog() != null) {
            // Back press and outside taps are both blocked, leaving the button as the only way to
            // close.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        View contentView = inflater.inflate(R.layout.fragment_dialog_tips, container, false);

        Bundle arguments = getArguments();
        // With no arguments nothing is bound and the button gets no listener, so the user cannot
        // close the dialog.
        if (arguments != null) {
            CharSequence title = arguments.getCharSequence(KEY_TITLE, "");
            TextView titleTv = contentView.findViewById(R.id.title);
            // An empty or missing title hides the title view entirely; the content and button text
            // are set even when empty.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }

            CharSequence content = arguments.getCharSequence(KEY_CONTENT, "");
            TextView contenTv = contentView.findViewById(R.id.content);
            contenTv.setText(content);

            CharSequence btnText = arguments.getCharSequence(KEY_BTN_TEXT, "");
            TextView clickBtn = contentView.findViewById(R.id.click_btn);
            clickBtn.setText(btnText);
            clickBtn.setOnClickListener(this);
        }

        return contentView;
    }

    /**
     * 显示弹窗
     */
    public void showTips(FragmentManager manager) {
        try {
            // showNow commits synchronously and throws IllegalStateException if the manager has
            // already saved state; that exception is swallowed, so the tip is simply not shown.
            super.showNow(manager, TAG);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onClick(View v) {
        //关闭弹窗
        dismiss();
        // The callback runs only after dismissal has been requested.
        if (clickCallback != null) {
            clickCallback.onClick();
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one in onClick, goes through dismissAllowingStateLoss,
        // which does not throw after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Returns this, so the call can be chained onto newInstance before showTips.
     */
    public TipsDialogFragment setClickCallback(ClickCallback callback) {
        this.clickCallback = callback;
        return this;
    }

    public interface ClickCallback {

        void onClick();
    }
}
