/*
 * Declares the binding type for panel_stranger_userinfo: it keeps the avatar frame and nickname
 * text view, a bindable LiveProfileInfo, and static inflate and bind factories built on
 * DataBindingUtil. StrangerUserInfoPanelBindingImpl extends it, fills the remaining views and
 * implements setProfileInfo.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

public abstract class StrangerUserInfoPanelBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null until setProfileInfo stores a profile; getProfileInfo returns it unchanged.
     */
    @Bindable
    protected LiveProfileInfo mProfileInfo;
    @NonNull
    public final android.widget.FrameLayout avatarFrame;
    @NonNull
    public final android.widget.TextView nicknameText;
    protected StrangerUserInfoPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.FrameLayout avatarFrame
        , android.widget.TextView nicknameText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarFrame = avatarFrame;
        this.nicknameText = nicknameText;
    }
    //getters
    @Nullable
    public LiveProfileInfo getProfileInfo() {
        return mProfileInfo;
    }
    //setters
    public abstract void setProfileInfo(@Nullable LiveProfileInfo profileInfo);
    /**
     * Overloads without a component use DataBindingUtil's default component; with attachToRoot
     * true the new view is added to root.
     */
    @NonNull
    public static StrangerUserInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StrangerUserInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StrangerUserInfoPanelBinding>inflate(inflater, R.layout.panel_stranger_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StrangerUserInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller adds the root view to a container itself.
     */
    @NonNull
    public static StrangerUserInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StrangerUserInfoPanelBinding>inflate(inflater, R.layout.panel_stranger_userinfo, null, false, bindingComponent);
    }
    public static StrangerUserInfoPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from panel_stranger_userinfo for the cast to hold.
     */
    public static StrangerUserInfoPanelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StrangerUserInfoPanelBinding)bind(bindingComponent, view, R.layout.panel_stranger_userinfo);
    }
}
