/*
 * Holds typed references to the debug charging dialog's views, which are two radio buttons inside
 * a radio group, a value field and a submit button, and offers static factories for
 * R.layout.debug_charging_dialog. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the full overload. The inflate factories create new views,
 * while bind attaches to views that already exist. The concrete subclass supplies each view
 * through the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.videocall.R;

public abstract class DebugChargingDialogBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton chargingTypeFish;
    @NonNull
    public final RadioGroup chargingTypeGroup;
    @NonNull
    public final RadioButton chargingTypeShrimp;
    @NonNull
    public final EditText chargingValue;
    @NonNull
    public final Button submit;

    /**
     * The views are stored exactly in parameter order. The subclass must pass the first radio
     * button, the group, the second radio button, the value field and the button in that sequence,
     * or the fields will hold mismatched views.
     */
    protected DebugChargingDialogBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RadioButton chargingTypeFish,
        RadioGroup chargingTypeGroup,
        RadioButton chargingTypeShrimp,
        EditText chargingValue,
        Button submit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingTypeFish = chargingTypeFish;
        this.chargingTypeGroup = chargingTypeGroup;
        this.chargingTypeShrimp = chargingTypeShrimp;
        this.chargingValue = chargingValue;
        this.submit = submit;
    }

    @NonNull
    public static DebugChargingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebugChargingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot false still lets layout parameters come from that
        // parent without adding the view to it.
        return DataBindingUtil.<DebugChargingDialogBinding>inflate(inflater, R.layout.debug_charging_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DebugChargingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebugChargingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent for layout parameters, so the caller attaches the
        // returned root view itself.
        return DataBindingUtil.<DebugChargingDialogBinding>inflate(inflater, R.layout.debug_charging_dialog, null, false, bindingComponent);
    }
    public static DebugChargingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DebugChargingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (DebugChargingDialogBinding)bind(bindingComponent, view, R.layout.debug_charging_dialog);
    }
}
