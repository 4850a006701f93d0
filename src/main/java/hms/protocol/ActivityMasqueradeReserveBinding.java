/*
 * Binds activity_masquerade_reserve. mapBindings fills an 8-slot array from the layout, and the
 * constructor hands those views and the included prepare binding to its base. executeBindings then
 * sets the title from the view model's prepareText LiveData. Three dirty bits drive rebinding: 0x1
 * when that LiveData changes, 0x2 when the view model is replaced, and 0x4 after invalidateAll.
 * Rebinding, the pending check and the lifecycle owner are also passed on to the included binding.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.reserve.MasqueradeReserveViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * Binding of activity_masquerade_reserve: the prepare layout included at slot 1, the title bound
 * to the view model's count of ready users.
 */
public class ActivityMasqueradeReserveBinding extends MasqueradeReserveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes fragment_masquerade_prepare into slot 1; 8 is the total slot
        // count, the same as the count passed to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"fragment_masquerade_prepare"}, new int[]{1},
                new int[]{R.layout.fragment_masquerade_prepare});
        // Slots 3 to 7 are found by view id; slot 2, the title, is found from its layout tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reserve_close, 3);
        sViewsWithIds.put(R.id.reserve_confirm, 4);
        sViewsWithIds.put(R.id.reserve_cancel, 5);
        sViewsWithIds.put(R.id.reserve_top, 6);
        sViewsWithIds.put(R.id.reserve_bottom, 7);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityMasqueradeReserveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMasqueradeReserveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single LiveData observed through
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
                , (PressEffectTextView) bindings[4]
                , (PressEffectImageView) bindings[3]
                , (TextView) bindings[2]
                , (PressEffectTextView) bindings[5]
                , (MasqueradePrepareBinding) bindings[1]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here, not ORed, so earlier bits are replaced; any nonzero
            // value makes executeBindings refresh the title.
            dirtyFlags = 0x4L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included prepare binding has work
        // left.
        return includeBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id that is also sent to notifyPropertyChanged for the view model; any other id
        // is not handled and returns false.
        if (21 == variableId) {
            setViewModel((MasqueradeReserveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MasqueradeReserveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this
        // lifecycle.
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the prepareText LiveData registered in executeBindings; a change there
        // sets bit 0x1 and returns true to ask for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MasqueradeReserveViewModel viewModel = this.viewModel;
        // Any of the three bits re-reads prepareText; with no view model the registration is
        // cleared and the title is set to null.
        if ((flags & 0x7L) != 0) {
            LiveData<String> prepareText = viewModel == null ? null : viewModel.getPrepareText();
            // Registering again on each pass moves observation to the current view model's
            // LiveData.
            updateLiveDataRegistration(0, prepareText);
            TextViewBindingAdapter.setText(titleText, prepareText == null ? null : prepareText.getValue());
        }
        // The included prepare binding runs after the title on every pass, even when no flag was
        // set.
        executeBindingsOn(includeBinding);
    }
}
