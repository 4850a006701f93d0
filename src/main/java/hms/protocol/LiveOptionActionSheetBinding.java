/*
 * Holds three views of the live option action sheet: a cancel button, a switch for the hiding
 * status and an entry row for recent contacts. Callers can read them directly, for example to
 * attach listeners. No bindable variables are declared, so the binding only locates views. The
 * static inflate and bind overloads resolve them from the live_option_action_sheet layout through
 * DataBindingUtil, using the default component when none is given.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LiveOptionActionSheetBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectTextView cancel;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton hidingStatusSwitch;
    @NonNull
    public final com.tencent.videocall.trtc.widget.PressEffectLinearLayout recentContactEntry;

    /**
     * localFieldCount comes from the subclass. The three views are assigned once and the fields
     * are final.
     */
    protected LiveOptionActionSheetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.tencent.videocall.trtc.widget.PressEffectTextView cancel
        , com.kyleduo.switchbutton.SwitchButton hidingStatusSwitch
        , com.tencent.videocall.trtc.widget.PressEffectLinearLayout recentContactEntry
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.hidingStatusSwitch = hidingStatusSwitch;
        this.recentContactEntry = recentContactEntry;
    }


    @NonNull
    public static LiveOptionActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveOptionActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated sheet to root. root may be null.
        return (LiveOptionActionSheetBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.live_option_action_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveOptionActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveOptionActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller places the returned root itself.
        return (LiveOptionActionSheetBinding)DataBindingUtil.inflate(inflater, com.tencent.videocall.R.layout.live_option_action_sheet, null, false, bindingComponent);
    }
    public static LiveOptionActionSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveOptionActionSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this same layout; the cast assumes the binding found for it
        // is of this type.
        return (LiveOptionActionSheetBinding)bind(bindingComponent, view, com.tencent.videocall.R.layout.live_option_action_sheet);
    }




}
