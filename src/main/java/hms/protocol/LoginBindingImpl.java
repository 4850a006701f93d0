/*
 * Binds fragment_audio_login. The constructor maps the layout's seven binding slots to typed views
 * and marks the binding dirty. setViewModel records a dirty bit and asks for a rebind, and
 * executeBindings then attaches the view model's guest-click handler.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.business.login.LoginViewModel;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * Binding of fragment_audio_login: the guest entry (hintTextView, tag binding_1) goes to the view
 * model's onGuestClick, which leaves the login screen; the other views are wired by LoginFragment.
 */
public class LoginBindingImpl extends FragmentAudioLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to binding slots 2 to 6; slot 1 is the hint view reached by its tag.
        sViewsWithIds.put(R.id.login_qq, 2);
        sViewsWithIds.put(R.id.login_wechat, 3);
        sViewsWithIds.put(R.id.login_agree_check, 4);
        sViewsWithIds.put(R.id.login_agreement, 5);
        sViewsWithIds.put(R.id.login_privacy, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds; slot 4 (login_agree_check) is the CheckBox.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (TextView) bindings[1],
                (DrawableLeftTextLayout) bindings[2], (DrawableLeftTextLayout) bindings[3],
                (PressEffectTextView) bindings[5], (PressEffectTextView) bindings[6]);
        this.hintTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a new view model; executeBindings acts on
            // either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 21 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (21 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // them again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears the listener, so the click goes to no stale handler.
            this.hintTextView.setOnClickListener(viewModel == null ? null : viewModel::onGuestClick);
        }
    }
}
