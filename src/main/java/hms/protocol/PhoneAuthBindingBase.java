/*
 * An abstract binding for the phone-certification layout. It exposes the layout's six named views
 * and a bindable PhoneAuthViewModel. A subclass implements setViewModel, while getViewModel
 * returns the protected field. inflate creates the binding from the layout through
 * DataBindingUtil.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewModel;

/** Base of the activity_phone_certification binding: its named views and the PhoneAuthViewModel variable. */
public abstract class PhoneAuthBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText codeEdit;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tips86;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePrompt;

    @Bindable
    protected PhoneAuthViewModel viewModel;

    protected PhoneAuthBindingBase(DataBindingComponent component, View root, int localFieldCount,
            AppCompatEditText codeEdit, AppCompatEditText phoneEdit, TextView tipText, TextView tips86,
            TextView title, TextView titlePrompt) {
        super(component, root, localFieldCount);
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.tipText = tipText;
        this.tips86 = tips86;
        this.title = title;
        this.titlePrompt = titlePrompt;
    }

    public abstract void setViewModel(@Nullable PhoneAuthViewModel viewModel);

    @Nullable
    public PhoneAuthViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The declared return type is PhoneAuthBinding, not this base class. The generic
        // DataBindingUtil.inflate result is cast to it, so a binding of another class for this
        // layout would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.activity_phone_certification, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
