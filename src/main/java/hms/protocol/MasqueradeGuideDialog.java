/*
 * Shows the dialog_masquerade_guide layout as a dialog fragment that closes on a tap anywhere on
 * it.
 */
package hms.protocol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.BaseDialogFragment;

/**
 * One-time guide of a masked call: slide up for the next match. A tap closes it.
 */
public class MasqueradeGuideDialog extends BaseDialogFragment {

    public static MasqueradeGuideDialog newInstance() {
        return new MasqueradeGuideDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_masquerade_guide, container, false);
        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state, where a plain dismiss would throw.
        view.setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
