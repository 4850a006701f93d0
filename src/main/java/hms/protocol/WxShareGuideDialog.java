/*
 * A DialogFragment whose dialog shows the share guide message with one positive button;
 * newInstance takes no arguments.
 */
package hms.protocol;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.tencent.videocall.R;

/**
 * One-time guide shown before the first share to WeChat.
 */
public class WxShareGuideDialog extends DialogFragment {

    public static WxShareGuideDialog newInstance() {
        return new WxShareGuideDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null click listener means the button only closes the dialog.
        return new AlertDialog.Builder(getActivity()).setMessage(R.string.wx_share_guide)
                .setPositiveButton(R.string.i_know, null).create();
    }
}
