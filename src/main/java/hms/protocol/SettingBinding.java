/*
 * Declares the typed view references and two bindable variables, a ContactsSettingsViewModel and a
 * UserEntity, for the activity_setting layout, leaving setViewModel and setUser to a subclass that
 * supplies the update logic. The static inflate and bind helpers create or attach a binding
 * through DataBindingUtil, using the default DataBindingComponent when none is given, and return
 * it typed as this class.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blackListIcon;
    @NonNull
    public final TextView blackListText;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final RelativeLayout messageLayout;
    @Bindable
    protected ContactsSettingsViewModel mViewModel;
    @Bindable
    protected UserEntity mUser;
    @NonNull
    public final PressEffectTextView agreementText;
    @NonNull
    public final TextView andText;
    @NonNull
    public final PressEffectTextView backButton;
    @NonNull
    public final PressEffectRelativeLayout blackListLayout;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final PressEffectRelativeLayout helpLayout;
    @NonNull
    public final PressEffectTextView logoutButton;
    @NonNull
    public final PressEffectTextView privacyText;
    @NonNull
    public final TextView accountText;

    /**
     * Receives each view already cast by the subclass from its mapped bindings array, plus
     * localFieldCount, the number of observable slots the subclass will register.
     */
    protected SettingBinding(DataBindingComponent component, View view, int localFieldCount, ImageView blackListIcon, TextView blackListText, ImageView helpIcon, TextView helpText, RelativeLayout messageLayout, PressEffectTextView agreementText, TextView andText, PressEffectTextView backButton, PressEffectRelativeLayout blackListLayout, TextView copyrightText, PressEffectRelativeLayout helpLayout, PressEffectTextView logoutButton, PressEffectTextView privacyText, TextView accountText) {
        super(component, view, localFieldCount);
        this.blackListIcon = blackListIcon;
        this.blackListText = blackListText;
        this.helpIcon = helpIcon;
        this.helpText = helpText;
        this.messageLayout = messageLayout;
        this.agreementText = agreementText;
        this.andText = andText;
        this.backButton = backButton;
        this.blackListLayout = blackListLayout;
        this.copyrightText = copyrightText;
        this.helpLayout = helpLayout;
        this.logoutButton = logoutButton;
        this.privacyText = privacyText;
        this.accountText = accountText;
    }

    @Nullable
    public ContactsSettingsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public UserEntity getUser() {
        return this.mUser;
    }

    /**
     * Implementations decide whether setting the view model marks dirty bits and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ContactsSettingsViewModel viewModel);

    public abstract void setUser(@Nullable UserEntity user);

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_setting against root; with attachToRoot false the root only supplies
        // layout params and the returned binding's root view stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is created without layout params from any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Meant for a view already inflated from activity_setting; the cast assumes the binding
        // found for it is of this type.
        return (SettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
