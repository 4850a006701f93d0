/*
 * Declares the post-call screen's binding. It holds public references to the screen's views, three
 * included bindings for the header, body and footer sections, and two separate view-model slots,
 * one for the post-call model and one for the main model. A subclass passes every view and
 * included binding through the protected constructor and implements both setters. Callers get
 * instances from the static inflate and bind helpers, which all resolve to the
 * fragment_masquerade_post_call layout.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;

public abstract class MasqueradePostCallBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * This is the included layout's own binding, so that layout's views are reached through it
     * rather than through fields of this class.
     */
    @NonNull
    public final CallPostStatisticsBinding headerBinding;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final MasqueradePostCommentBinding bodyBinding;
    @NonNull
    public final MasqueradePostCommentResultBinding footerBinding;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final PressEffectTextView chatButton;
    @NonNull
    public final BezierImageView callAvatar;
    @NonNull
    public final PressEffectTextView hangUpButton;
    @NonNull
    public final PressEffectImageView switchCameraButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout exitLayout;
    /**
     * The two models are stored and read independently, and either may be null. Each getter
     * returns whatever the subclass last stored in its field.
     */
    @Bindable
    protected MasqueradePostCallViewModel mPostCallViewModel;
    @Bindable
    protected MasqueradeMainViewModel mMainViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each argument is stored as given, and
     * the three included bindings are also registered as contained bindings.
     */
    protected MasqueradePostCallBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , FrameLayout contentFrame
        , CallPostStatisticsBinding headerBinding
        , TextView emptyText
        , MasqueradePostCommentBinding bodyBinding
        , MasqueradePostCommentResultBinding footerBinding
        , TextView timeText
        , ImageView avatarImage
        , LinearLayout actionLayout
        , PressEffectTextView chatButton
        , BezierImageView callAvatar
        , PressEffectTextView hangUpButton
        , PressEffectImageView switchCameraButton
        , TextView statusText
        , View divider
        , NestedScrollView scrollView
        , LinearLayout bottomLayout
        , RelativeLayout exitLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.headerBinding = headerBinding;
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests are routed through this binding instead of being
        // scheduled separately.
        setContainedBinding(this.headerBinding);
        this.emptyText = emptyText;
        this.bodyBinding = bodyBinding;
        setContainedBinding(this.bodyBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.actionLayout = actionLayout;
        this.chatButton = chatButton;
        this.callAvatar = callAvatar;
        this.hangUpButton = hangUpButton;
        this.switchCameraButton = switchCameraButton;
        this.statusText = statusText;
        this.divider = divider;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.exitLayout = exitLayout;
    }
    /**
     * Implemented by the subclass. getPostCallViewModel only returns mPostCallViewModel, so what
     * it reports depends on the subclass storing the argument there, and setMainViewModel works
     * the same way for mMainViewModel.
     */
    public abstract void setPostCallViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel PostCallViewModel);
    @Nullable
    public com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel getPostCallViewModel() {
        return mPostCallViewModel;
    }
    public abstract void setMainViewModel(@Nullable com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel MainViewModel);
    @Nullable
    public com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel getMainViewModel() {
        return mMainViewModel;
    }
    @NonNull
    public static MasqueradePostCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradePostCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or at the null-parent variant below, always with the
        // fragment_masquerade_post_call layout id.
        return android.databinding.DataBindingUtil.<MasqueradePostCallBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_post_call, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasqueradePostCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasqueradePostCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not attached to any
        // hierarchy.
        return android.databinding.DataBindingUtil.<MasqueradePostCallBinding>inflate(inflater, com.tencent.videocall.R.layout.fragment_masquerade_post_call, null, false, bindingComponent);
    }
    public static MasqueradePostCallBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasqueradePostCallBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns a binding for a view already inflated from the post-call layout, and the cast
        // expects that layout.
        return (MasqueradePostCallBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.fragment_masquerade_post_call);
    }
}
