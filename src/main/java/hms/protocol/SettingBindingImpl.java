/*
 * Fills in the settings screen binding: the constructor maps fifteen views, keeps references to
 * them, and requests a first pass. Only the account text is driven by data, read once from the
 * view model whenever bit 2 (new view model) or bit 4 (full rebind) is pending; the other views
 * only get references. No LiveData or observable is registered, so the account text changes only
 * after setViewModel or invalidateAll.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.setting.viewmodel.ContactsSettingsViewModel;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class SettingBindingImpl extends SettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their array indices 2 to 14; index 0 is the root and index 1 the account
     * text, the views located by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout containerLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.settings_back, 2);
        sViewsWithIds.put(R.id.settings_help, 3);
        sViewsWithIds.put(R.id.help_icon, 4);
        sViewsWithIds.put(R.id.help_txt, 5);
        sViewsWithIds.put(R.id.settings_blacklist, 6);
        sViewsWithIds.put(R.id.black_list_icon, 7);
        sViewsWithIds.put(R.id.black_list_txt, 8);
        sViewsWithIds.put(R.id.settings_logout, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.settings_agreement, 11);
        sViewsWithIds.put(R.id.settings_and, 12);
        sViewsWithIds.put(R.id.settings_privacy, 13);
        sViewsWithIds.put(R.id.settings_copyright, 14);
    }

    public SettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount 0: this binding observes no LiveData, which matches onFieldChange always
        // returning false.
        super(component, view, 0, (ImageView)bindings[7], (TextView)bindings[8], (ImageView)bindings[4], (TextView)bindings[5], (RelativeLayout)bindings[10], (PressEffectTextView)bindings[11], (TextView)bindings[12], (PressEffectTextView)bindings[2], (PressEffectRelativeLayout)bindings[6], (TextView)bindings[14], (PressEffectRelativeLayout)bindings[3], (PressEffectTextView)bindings[9], (PressEffectTextView)bindings[13], (TextView)bindings[1]);
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.accountText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit; together with bit 2 it forms the mask 6 used in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 sets the user and id 21 the view model; any other id returns false.
        if(23 == variableId) {
            this.setUser((UserEntity)variable);
        } else {
            if(21 != variableId) {
                return false;
            }

            this.setViewModel((ContactsSettingsViewModel)variable);
        }

        return true;
    }

    @Override
    public void setUser(@Nullable UserEntity user) {
        // Only stores the reference: no dirty bit is set and no rebind requested, and
        // executeBindings never reads the user.
        this.mUser = user;
    }

    @Override
    public void setViewModel(@Nullable ContactsSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read the account text from the new view model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String accountValue = null;
        ContactsSettingsViewModel viewModel = this.mViewModel;
        // A null view model leaves accountValue null, so the text view is cleared instead of
        // keeping the previous account.
        if((6L & dirtyFlags) != 0L && viewModel != null) {
            accountValue = viewModel.getAccountText();
        }

        if((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.accountText, accountValue);
        }

    }
}
