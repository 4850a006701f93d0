/*
 * Builds a small input dialog in code that takes a peer uid and starts an outgoing call to it
 * through StrangerCallActivity. A full-width EditText sits above a full-width button in a vertical
 * LinearLayout, and a click checks the text, launches the call screen and then closes the dialog.
 */
package hms.protocol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.videocall.call.stranger.view.StrangerCallActivity;

public class CallByUidDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is created programmatically, so the inflater, container and saved state
        // arguments are not used.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        final EditText uidInput = new EditText(getContext());
        layout.addView(uidInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        uidInput.setHint("请输入对方的uid");

        Button button = new Button(getContext());
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        button.setText("拨打");
        button.setGravity(Gravity.CENTER_HORIZONTAL);

        layout.addView(button, btnParam);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = uidInput.getText().toString();
                // TextUtils.isEmpty only rejects a zero-length string, so whitespace such as a
                // single space passes and is sent as the uid; on empty input the dialog stays open
                // after the toast.
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.show(getContext(), "uid 为空");
                    return;
                }

                StrangerCallActivity.start(getActivity(),
                        StrangerCallActivity.createIntent(uid, CallEntrySource.DEBUG, CallMode.MODE_CALL));

                // Dismissal comes after the start call, so the dialog closes only once a non-empty
                // uid was submitted.
                CallByUidDialog.this.dismiss();
            }
        });

        return layout;
    }
}
