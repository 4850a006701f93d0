/*
 * Shows a full-screen, non-cancelable notice that closes on the first click. The root view and the
 * acknowledge button share one click handler that dismisses. The window setup follows the same
 * no-title, transparent, match-parent pattern as the other guide dialogs.
 */
package hms.protocol;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.videocall.R;

public class MissGuideFragment extends DialogFragment implements View.OnClickListener {

    public static MissGuideFragment newInstance() {
        MissGuideFragment fragment = new MissGuideFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        // Requested before super.onActivityCreated adds the content, because window features
        // cannot be added afterwards.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_miss_guide, null);
        view.setOnClickListener(this);
        view.findViewById(R.id.iknow_btn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every click registered in onCreateView, on the root or on the button, lands here and
        // closes the notice.
        dismiss();
    }
}
