/*
 * Abstract binding for fragment_add_friend_by_id that holds the mapped views and the included
 * bindings. The generated subclass supplies setViewModel and the binding logic, and inflate
 * creates that subclass through DataBindingUtil.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.viewModel.AddFriendByIdViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

/**
 * Base binding for the fragment_add_friend_by_id layout: the back button, the included number
 * keyboard and profile panel, the overlay, and the view model they are bound to.
 */
public abstract class AddFriendByIdBindingBase extends ViewDataBinding {
    @NonNull
    public final PressEffectImageView btnBack;
    @NonNull
    public final NumberKeyboardBinding numberKeyboard;
    @NonNull
    public final PanelProfileBinding panelProfile;
    @NonNull
    public final FrameLayout overlayLayout;

    @Bindable
    protected AddFriendByIdViewModel viewModel;

    protected AddFriendByIdBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectImageView btnBack, NumberKeyboardBinding numberKeyboard, PanelProfileBinding panelProfile, FrameLayout overlayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.numberKeyboard = numberKeyboard;
        // setContainedBinding links the included keyboard binding to this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.numberKeyboard);
        this.panelProfile = panelProfile;
        // The profile panel binding is linked the same way.
        setContainedBinding(this.panelProfile);
        this.overlayLayout = overlayLayout;
    }

    public abstract void setViewModel(@Nullable AddFriendByIdViewModel viewModel);

    @Nullable
    public AddFriendByIdViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AddFriendByIdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the inflated layout has to yield a subclass of
        // this type, or the cast fails.
        return (AddFriendByIdBindingBase) DataBindingUtil.<AddFriendByIdBindingBase>inflate(inflater, R.layout.fragment_add_friend_by_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
