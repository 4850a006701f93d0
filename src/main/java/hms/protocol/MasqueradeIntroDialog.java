/*
 * Shows the masked-call friend card bound to the activity's MasqueradeMainViewModel; a tap
 * anywhere closes it.
 */
package hms.protocol;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.widget.BaseDialogFragment;

/**
 * Card shown in a masked call when the two became friends: both avatars and the tips.
 */
public class MasqueradeIntroDialog extends BaseDialogFragment {

    public static MasqueradeIntroDialog newInstance() {
        return new MasqueradeIntroDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MasqueradeAlreadyFriendBinding binding = MasqueradeAlreadyFriendBinding.inflate(inflater, container, false);
        // With the fragment as lifecycle owner, LiveData used in the layout updates the views
        // while the dialog is alive.
        binding.setLifecycleOwner(this);
        // Scoped to the activity, so the card reads the same view model instance the host activity
        // and its other fragments use.
        binding.setViewModel(ViewModelProviders.of(getActivity()).get(MasqueradeMainViewModel.class));
        // dismissAllowingStateLoss closes the dialog even when the host's state is already saved.
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
