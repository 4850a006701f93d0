/*
 * Binds a live preview layout whose root bottom padding and preview card size depend on whether
 * the preview view model reports enough screen space. setViewModel marks a dirty bit and requests
 * a rebind. executeBindings reads hasEnoughScreenSpace once per pass and pushes a size and padding
 * through ViewBindingAdapters. The constructor's invalidateAll requests a first full pass, which
 * also applies the corner and border styling of the preview card and the outer card. No observable
 * slots are used, so a value inside the view model is read again only when setViewModel or
 * invalidateAll marks the binding dirty.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LivePreviewVideoViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

public class LivePreviewVideoBindingImpl extends FragmentLivePreviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 3–8. Slots 0–2 are the root, the preview card and the outer card,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.fl_center, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.tv_banner, 5);
        sViewsWithIds.put(R.id.bottom_btn, 6);
        sViewsWithIds.put(R.id.btn_retake, 7);
        sViewsWithIds.put(R.id.btn_accept, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final QMUIRelativeLayout qmuiRoot;

    public LivePreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, indexed 0–8, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivePreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as its QMUIRelativeLayout, referenced below as
        // previewLayout. The separate outer card in slot 2 is kept in this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (PressEffectImageView) bindings[8]
            , (PressEffectImageView) bindings[7]
            , (QMUIRelativeLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (TextBannerView) bindings[5]
            , (SurfaceView) bindings[4]
            );
        // Clears the binding tags used to find these views.
        this.previewLayout.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.qmuiRoot = (QMUIRelativeLayout) bindings[2];
        this.qmuiRoot.setTag(null);
        // Links the root view to this binding so later bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x2 is the view model and 0x4 a full refresh. The full bit matches both
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: label, 21: view model
        if (19 == variableId) {
            setLabel((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((LivePreviewVideoViewModel) variable);
        }
        else {
            // IDs other than 19 and 21 return false, so callers know the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
    }
    @Override
    public void setViewModel(@Nullable LivePreviewVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes only the size and padding on the next pass, not the one-time
            // styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a concurrent setViewModel from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePreviewVideoViewModel viewModel = this.viewModel;
        boolean viewModelEnoughSpaceFlag = false;
        int previewLayoutLayoutWidth = 0;
        int rlRootPaddingBottom = 0;
        // view model changed
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelEnoughSpaceFlag = viewModel.hasEnoughScreenSpace();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelEnoughSpaceFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Enough space gives a size of 322 and padding 40. Too little space, or no view model,
            // gives 260 and 20.
            previewLayoutLayoutWidth = viewModelEnoughSpaceFlag ? 322 : 260;
            rlRootPaddingBottom = viewModelEnoughSpaceFlag ? 40 : 20;
        }
        // first binding only
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setBorderColor(this.previewLayout, R.color.white);
            ViewBindingAdapters.setBorderWidth(this.previewLayout, 3);
            ViewBindingAdapters.setRadius(this.previewLayout, 15);
            // The outer card gets a radius of 20 but no border.
            ViewBindingAdapters.setRadius(this.qmuiRoot, 20);
        }
        // Size and padding are written only under the mask that computed them, so the zero
        // defaults never reach the views.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setLayoutSize(this.previewLayout, previewLayoutLayoutWidth);
            ViewBindingAdapters.setPaddingBottom(this.rlRoot, rlRootPaddingBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
