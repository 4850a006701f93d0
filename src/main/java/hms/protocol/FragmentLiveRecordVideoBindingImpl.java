/*
 * Keeps the live record video layout in step with a label and a record view model, including a
 * face-count LiveData taken from that view model. Each setter and the LiveData callback ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears all bits together and refreshes only the views whose bits are set. The face count is
 * watched through observable slot 0, and every pass that sees the count or view model change
 * registers the current LiveData there. Border styling on the card is applied only on a full pass.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class FragmentLiveRecordVideoBindingImpl extends FragmentLiveRecordVideoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These IDs fill slots 5–10. Slots 0–4, which include the face tip text, are the tagged
        // views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_description, 6);
        sViewsWithIds.put(R.id.bottom_btn, 7);
        sViewsWithIds.put(R.id.btn_beauty, 8);
        sViewsWithIds.put(R.id.btn_record, 9);
        sViewsWithIds.put(R.id.btn_mask, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final PressEffectTextView labelView;
    @NonNull
    private final PressEffectImageView emptyLabelIcon;
    @NonNull
    private final TextView tvFaceTip;

    /**
     * mapBindings returns 11 slots, indexed 0–10, matching the casts below.
     */
    public FragmentLiveRecordVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRecordVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot (index 0) for the face-count LiveData; each view is then
        // cast from its fixed slot.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (PressEffectTextView) bindings[8]
            , (PressEffectTextView) bindings[10]
            , (RecordButton) bindings[9]
            , (QMUIRelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        // Clears the binding tags used to locate these views.
        this.qmuiRoot.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.labelView = (PressEffectTextView) bindings[1];
        this.labelView.setTag(null);
        this.emptyLabelIcon = (PressEffectImageView) bindings[2];
        this.emptyLabelIcon.setTag(null);
        this.tvFaceTip = (TextView) bindings[4];
        this.tvFaceTip.setTag(null);
        // Links the root view to this binding so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is the face count, 0x2 the label, 0x4 the view model and 0x8 a full
                // refresh. Only the full bit is set here, yet it matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
            setViewModel((LiveRecordVideoViewModel) variable);
        }
        else {
            // Any ID other than 19 or 21 is reported as unused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x2 refreshes only the label-dependent views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveRecordVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the LiveData from the new view model and move the
            // slot-0 observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other index reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 only ever holds the value returned by getFaceCountLiveData, so this cast matches
        // what was registered.
        return onLiveDataChanged((LiveData<Integer>) object, fieldId);
    }
    private boolean onLiveDataChanged(LiveData<Integer> faceCountLiveData, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed. Returning true makes the base class
        // schedule a rebind that recomputes the tip.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a bit set concurrently is either handled now
        // or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        LiveRecordVideoViewModel viewModel = this.mViewModel;
        // The tip is shown unless the code below changes it.
        int tvFaceTipVisibility = View.VISIBLE;
        int labelViewVisibility;
        int emptyLabelIconVisibility;
        // label changed
        if ((dirtyFlags & 0xaL) != 0) {
            boolean labelEmptyFlag = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0xaL) != 0) {
                if(labelEmptyFlag) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // An empty or null label hides the text view but keeps its space, and shows the icon.
            // Any other label shows the text view and removes the icon from layout.
            labelViewVisibility = labelEmptyFlag ? View.INVISIBLE : View.VISIBLE;
            emptyLabelIconVisibility = labelEmptyFlag ? View.VISIBLE : View.GONE;
        }
        else {
            // These zeros are never applied, because the visibility writes below check the same
            // 0xa mask.
            emptyLabelIconVisibility = 0;
            labelViewVisibility = 0;
        }
        String faceTipText = null;
        // face count or view model changed
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> faceCountLiveData;
            if (viewModel != null) {
                faceCountLiveData = viewModel.getFaceCountLiveData();
            }
            else {
                faceCountLiveData = null;
            }
            // Registering null, as after setViewModel(null), drops the observer on any earlier
            // LiveData.
            updateLiveDataRegistration(0, faceCountLiveData);
            // safeUnbox turns a missing view model or an unset value into 0.
            int faceCount = ViewDataBinding.safeUnbox(faceCountLiveData != null ? faceCountLiveData.getValue() : null);
            // Only exact counts take effect. With 2, the text is tips_only_one_face and the tip
            // stays visible. With 1, the tip becomes INVISIBLE. With 0 or 3, the text is
            // tips_align_your_face and the tip is visible.
            boolean tooManyFaces = faceCount == 2;
            boolean singleFace = faceCount == 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if(tooManyFaces) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(singleFace) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The text is resolved from the tip view's own resources, so it follows that view's
            // configuration.
            Resources resources = tvFaceTip.getResources();
            faceTipText = resources.getString(tooManyFaces ? R.string.tips_only_one_face : R.string.tips_align_your_face);
            if (singleFace) {
                tvFaceTipVisibility = View.INVISIBLE;
            }
        }
        // first binding only
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setBorderColor(this.qmuiRoot, R.color.white);
            ViewBindingAdapters.setBorderWidth(this.qmuiRoot, 3);
            ViewBindingAdapters.setRadius(this.qmuiRoot, 15);
        }
        // Writes happen only under the mask that produced the values, so stale defaults never
        // reach the views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setVisibility(labelViewVisibility);
            this.emptyLabelIcon.setVisibility(emptyLabelIconVisibility);
        }
        // Text and visibility are written together so they always reflect the same face count.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFaceTip, faceTipText);
            this.tvFaceTip.setVisibility(tvFaceTipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
