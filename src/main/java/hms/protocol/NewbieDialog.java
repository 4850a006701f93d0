/*
 * Displays the newbie gift dialog, binding a NewbiePresent supplied through showDialog into the
 * layout, with a rounded card and a transparent window background.
 */
package hms.protocol;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.utils.DensityUtils;
import com.tencent.videocall.widget.BaseDialogFragment;

public class NewbieDialog extends BaseDialogFragment {

    NewbiePresent presentInfo;
    NewbieDialogBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NewbieDialogBinding.inflate(inflater,container, false);
        binding.setLifecycleOwner(this);
        binding.setPresent(presentInfo);
        binding.cardView.setRadius(DensityUtils.dp2px(getActivity(), 15.0F));
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    /**
     * presentInfo is only set here, so the dialog must be shown through this method; onCreateView
     * binds whatever the field holds, which is null if plain show was used. The tag identifies the
     * fragment in the manager.
     */
    public void showDialog(FragmentManager fragmentManager, NewbiePresent present) {
        this.presentInfo = present;
        super.show(fragmentManager, "NewBieDialog");
    }
}
