/*
 * Declares the typed view holder for fragment_masquerade_already_friend. It holds two
 * BezierImageViews, a content RelativeLayout, a QMUIRelativeLayout profile card, two tip TextViews
 * and a bindable MasqueradeMainViewModel. The constructor only stores each reference, and
 * setViewModel is left to the subclass. The static inflate and bind overloads all resolve a
 * binding for that single layout id and use DataBindingUtil's default component when none is
 * passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.widget.BezierImageView;

public abstract class MasqueradeAlreadyFriendBinding extends ViewDataBinding {
    /**
     * The subclass fills this from the live info of the view model's getProfile value.
     */
    @NonNull
    public final BezierImageView avatarImage;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The subclass fills this from the live info of the view model's getMyProfile value.
     */
    @NonNull
    public final BezierImageView backgroundImage;
    @NonNull
    public final QMUIRelativeLayout profileCard;
    @NonNull
    public final TextView tipsPrimary;
    @NonNull
    public final TextView tipsSecondary;
    /**
     * Read by the subclass on each pass; while it is null, both images receive null live info.
     */
    @Bindable
    protected MasqueradeMainViewModel viewModel;

    protected MasqueradeAlreadyFriendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BezierImageView avatarImage
        , RelativeLayout contentLayout
        , BezierImageView backgroundImage
        , QMUIRelativeLayout profileCard
        , TextView tipsPrimary
        , TextView tipsSecondary
    ) {
        // localFieldCount sets how many observed-field slots the base class keeps.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.profileCard = profileCard;
        this.tipsPrimary = tipsPrimary;
        this.tipsSecondary = tipsSecondary;
    }

    @Nullable
    public MasqueradeMainViewModel getViewModel() {
        // Returns the last value set, or null.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MasqueradeMainViewModel viewModel);

    @NonNull
    public static MasqueradeAlreadyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradeAlreadyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true.
        return (MasqueradeAlreadyFriendBinding) DataBindingUtil.<MasqueradeAlreadyFriendBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_already_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasqueradeAlreadyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasqueradeAlreadyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (MasqueradeAlreadyFriendBinding) DataBindingUtil.<MasqueradeAlreadyFriendBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_already_friend, null, false, bindingComponent);
    }

    public static MasqueradeAlreadyFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MasqueradeAlreadyFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (MasqueradeAlreadyFriendBinding) bind(bindingComponent, view, com.tencent.videocall.R.layout.fragment_masquerade_already_friend);
    }

}
