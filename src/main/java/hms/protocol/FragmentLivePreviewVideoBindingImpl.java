/*
 * Drives the live preview video layout from a label. It shows either the label view or an
 * empty-label icon, and on the first pass it styles the root card's border. setLabel sets a dirty
 * bit under the object lock and requests a rebind. executeBindings then takes and clears every
 * pending bit at once and touches only the views those bits cover. The constructor maps the
 * inflated tree into an 11-slot array, hands eight slots to the base type, keeps three private
 * views, and ends with invalidateAll so the first pass refreshes everything.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LivePreviewVideoViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class FragmentLivePreviewVideoBindingImpl extends FragmentLivePreviewVideoBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These IDs fill slots 4–10 of the bindings array. Slots 0–3 are the views that carry
        // binding tags, and mapBindings finds them by those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_description, 5);
        sViewsWithIds.put(R.id.fl_center, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.bottom_btn, 8);
        sViewsWithIds.put(R.id.btn_retake, 9);
        sViewsWithIds.put(R.id.btn_accept, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final PressEffectTextView labelView;
    @NonNull
    private final PressEffectImageView emptyLabelIcon;

    /**
     * mapBindings walks the view tree once and returns 11 slots, indexed 0–10, that match the
     * indices used below.
     */
    public FragmentLivePreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLivePreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so onFieldChange never has anything to report. Each slot is
        // cast by position; for example, slot 3 becomes qmuiRoot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (PressEffectImageView) bindings[10]
            , (PressEffectImageView) bindings[9]
            , (QMUIRelativeLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (SurfaceView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.qmuiRoot.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.labelView = (PressEffectTextView) bindings[1];
        this.labelView.setTag(null);
        this.emptyLabelIcon = (PressEffectImageView) bindings[2];
        this.emptyLabelIcon.setTag(null);
        // Attaches this binding to the root view so later bind calls on that root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and bit 0x1 is the label bit. The full bit
                // matches every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one bit was set since the last pass.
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
            // Unknown IDs are rejected rather than ignored, so a caller can tell that this layout
            // does not use the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass refreshes the label-dependent views and
            // skips the border styling.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19, the same ID that setVariable maps to the label.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LivePreviewVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running on another thread either
        // lands in this pass or leaves its bit for the next one, but is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        boolean labelEmptyFlag = false;
        int labelViewVisibility = 0;
        int emptyLabelIconVisibility = 0;
        // label changed
        if ((dirtyFlags & 0x5L) != 0) {
            // TextUtils.isEmpty treats both null and "" as empty.
            labelEmptyFlag = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x5L) != 0) {
                if(labelEmptyFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // For an empty label, the text view becomes INVISIBLE (it keeps its space) and the
            // icon VISIBLE. For "abc", the text view becomes VISIBLE and the icon GONE.
            labelViewVisibility = labelEmptyFlag ? View.INVISIBLE : View.VISIBLE;
            emptyLabelIconVisibility = labelEmptyFlag ? View.VISIBLE : View.GONE;
        }
        // first binding only
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setBorderColor(this.qmuiRoot, R.color.white);
            ViewBindingAdapters.setBorderWidth(this.qmuiRoot, 3);
            ViewBindingAdapters.setRadius(this.qmuiRoot, 15);
        }
        // Uses the same mask as the computation above, so the zero defaults are never written to
        // the views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelView.setVisibility(labelViewVisibility);
            this.emptyLabelIcon.setVisibility(emptyLabelIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
