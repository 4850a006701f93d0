/*
 * Declares typed view handles for the profile creation base screen. These are four bar views in a
 * LinearLayout progress container, close, next and record-cheat buttons, title and hint texts, and
 * a ViewStubProxy for deferred content. Static factories inflate fragment_create_profile_base or
 * bind to a view already inflated from it, using the default DataBindingComponent when none is
 * given. The implementing subclass finds each view and passes it through the protected
 * constructor.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class CreateProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final View firstBar;

    @NonNull
    public final View secondBar;

    @NonNull
    public final View thirdBar;

    @NonNull
    public final View fourthBar;

    @NonNull
    public final PressEffectImageView closeButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final PressEffectTextView recordCheat;

    /**
     * The stub is reached through a ViewStubProxy, so after the stub inflates and replaces itself
     * in the tree the proxy still gives access to the inflated root and its binding.
     */
    @NonNull
    public final ViewStubProxy stubProxy;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleHint;



    /**
     * Eleven views are taken by type and position. The four bar views come first, then the close
     * and next buttons, the progress container, the record-cheat button, the stub proxy and the
     * two texts.
     */
    protected CreateProfileBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View firstBar, View secondBar, View thirdBar, View fourthBar, PressEffectImageView closeButton, TextView nextButton, LinearLayout progressBar, PressEffectTextView recordCheat, ViewStubProxy stubProxy, TextView titleText, TextView titleHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.recordCheat = recordCheat;
        this.stubProxy = stubProxy;
        this.titleText = titleText;
        this.titleHint = titleHint;
    }

    @NonNull
    public static CreateProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers with no custom component can use
        // the short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CreateProfileBaseBinding)DataBindingUtil.<CreateProfileBaseBinding>inflate(inflater, R.layout.fragment_create_profile_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreateProfileBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent. The caller attaches the returned root.
        return (CreateProfileBaseBinding)DataBindingUtil.<CreateProfileBaseBinding>inflate(inflater, R.layout.fragment_create_profile_base, null, false, bindingComponent);
    }

    public static CreateProfileBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateProfileBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from fragment_create_profile_base.
        return (CreateProfileBaseBinding)bind(bindingComponent, view, R.layout.fragment_create_profile_base);
    }



}
