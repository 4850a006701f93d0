/*
 * Holds the nickname, avatar, avatar frame and VIP badge views of the shared profile layout and
 * one bindable LiveProfileViewModel, with static factories that either inflate
 * common_profile_layout or bind to a view already inflated from it. Each factory goes through
 * DataBindingUtil and casts the result to this type. setViewModel is left abstract for a subclass,
 * while getViewModel returns the protected field directly.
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
import android.widget.ImageView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class CommonProfileBinding extends ViewDataBinding {
    @NonNull
    public final PressEffectTextView nicknameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final QMUIFrameLayout avatarFrame;
    @NonNull
    public final ImageView vipBadge;
    /**
     * Written through the subclass setter; the field starts as null, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected LiveProfileViewModel mViewModel;

    /**
     * Stores the four views a subclass has already resolved; no view is looked up here.
     */
    protected CommonProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PressEffectTextView nicknameText
        , ImageView avatarImage
        , QMUIFrameLayout avatarFrame
        , ImageView vipBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.vipBadge = vipBadge;
    }
    public abstract void setViewModel(@Nullable LiveProfileViewModel viewModel);
    @Nullable
    public LiveProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CommonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so common_profile_layout must map to a subclass of it.
        return (CommonProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_profile_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the root detached for the caller to add.
        return (CommonProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_profile_layout, null, false, bindingComponent);
    }
    public static CommonProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree from common_profile_layout instead of inflating a new one.
        return (CommonProfileBinding)bind(bindingComponent, view, R.layout.common_profile_layout);
    }

}
