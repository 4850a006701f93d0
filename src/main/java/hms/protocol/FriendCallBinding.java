/*
 * Declares typed view handles for the friend call layout: name, status and duration texts, an
 * avatar image, a wave container, an action layout, and hangup and answer controls. It also
 * declares three bindable variables: a FriendCallingViewModel, a MainViewModel and a UserEntity.
 * Getters read the protected fields directly. Setters are abstract, so the implementing subclass
 * decides how a new value is stored and which views it refreshes. Static factories inflate the
 * layout or bind to an inflated view, filling in the default DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.call.friend.viewmodel.FriendCallingViewModel;
import com.tencent.videocall.maintab.viewmodel.MainViewModel;
import com.tencent.videocall.trtc.widget.PressEffectFrameLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

public abstract class FriendCallBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final BezierImageView avatarView;

    @NonNull
    public final FrameLayout waveLayout;

    @NonNull
    public final PressEffectTextView hangupButton;

    @NonNull
    public final PressEffectFrameLayout answerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView durationText;

    @Bindable
    protected FriendCallingViewModel mFriendCallingViewModel;

    @Bindable
    protected MainViewModel mMainViewModel;

    @Bindable
    protected UserEntity mUserEntity;



    /**
     * Eight views are passed by position. The three variable fields are not set here.
     */
    protected FriendCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText, LinearLayout actionLayout, BezierImageView avatarView, FrameLayout waveLayout, PressEffectTextView hangupButton, PressEffectFrameLayout answerLayout, TextView statusText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.actionLayout = actionLayout;
        this.avatarView = avatarView;
        this.waveLayout = waveLayout;
        this.hangupButton = hangupButton;
        this.answerLayout = answerLayout;
        this.statusText = statusText;
        this.durationText = durationText;
    }

    /**
     * For getFriendCallingViewModel to return the new value, the implementing setter has to store
     * it in mFriendCallingViewModel.
     */
    public abstract void setFriendCallingViewModel(@Nullable FriendCallingViewModel friendCallingViewModel);

    @Nullable
    public FriendCallingViewModel getFriendCallingViewModel() {
        return mFriendCallingViewModel;
    }

    /**
     * The same contract applies here: the getter below returns only what the subclass writes to
     * mMainViewModel.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Also the same contract: getUserEntity reflects only what the subclass writes to mUserEntity.
     * Null is accepted.
     */
    public abstract void setUserEntity(@Nullable UserEntity userEntity);

    @Nullable
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // No cast is needed here, because the generic inflate call already returns
        // FriendCallBinding.
        return DataBindingUtil.<FriendCallBinding>inflate(inflater, R.layout.fragment_friend_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent. The caller attaches the returned root.
        return DataBindingUtil.<FriendCallBinding>inflate(inflater, R.layout.fragment_friend_call, null, false, bindingComponent);
    }

    public static FriendCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FriendCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from fragment_friend_call.
        return (FriendCallBinding)bind(bindingComponent, view, R.layout.fragment_friend_call);
    }



}
