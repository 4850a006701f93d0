/*
 * Binds the record-video screen's views to a LiveRecordVideoViewModel and to the face-count
 * LiveData it exposes. Setting the view model, or a change in that LiveData, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose inputs are marked. The view model's screen-space answer picks
 * the card size and bottom padding, and the face count picks the tip text and whether the tip
 * shows. A full invalidation, which the constructor performs, also applies the fixed border and
 * corner styling.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;

/**
 * 录制直播界面
 */
public class LiveRecordBindingImpl extends FragmentLiveRecordVideoNewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps untagged view ids to their slots in the bindings array: slots 4 to 8 are filled
        // this way, while slots 0 to 3 are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btn, 4);
        sViewsWithIds.put(R.id.btn_beauty, 5);
        sViewsWithIds.put(R.id.btn_mask, 6);
        sViewsWithIds.put(R.id.tv_banner, 7);
        sViewsWithIds.put(R.id.btn_record, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-change bits: 0x1 means the face-count LiveData changed, 0x4 means the view model was
     * replaced and 0x8 means everything is invalid. It starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final com.tencent.melonteam.qmui.layout.QMUIRelativeLayout qmuiLayout;
    public LiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 9 covers slots 0 to 8, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allocates one observed-field slot (id 0), which executeBindings points at the face-count
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[6]
                , (com.tencent.videocall.live.widget.RecordButton) bindings[8]
                , (com.tencent.melonteam.qmui.layout.QMUIRelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.superluo.textbannerlibrary.TextBannerView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.qmuiRoot.setTag(null);
        this.tvFaceTip.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qmuiLayout = (com.tencent.melonteam.qmui.layout.QMUIRelativeLayout) bindings[3];
        this.qmuiLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the static styling and the initial face tip are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone makes every branch of executeBindings run,
                // because each mask tested there includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 21 are the only variables accepted; any other id returns false so the caller
        // knows it was not handled.
        if (19 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Description) {
        // Only stores the label: no bit is set and no rebind is requested, and executeBindings
        // here does not read it.
        this.mLabel = Description;
    }
    @Override
    public void setViewModel(@Nullable com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model-dependent work; notifyPropertyChanged(21) then informs
            // observers of this binding, and the rebind request schedules executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the face-count LiveData registered in executeBindings; other local ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onFaceCountChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFaceCountChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelFaceCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData's value changed. Marking 0x1 makes the next pass
            // recompute the face tip, while the size and padding need 0x4 or 0x8.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // views update sets fresh bits for the following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveRecordVideoViewModel viewModel = this.mViewModel;
        Integer viewModelFaceCountGetValue = null;
        String faceTipText = null;
        int paddingBottom = 0;
        int layoutSize;
        int faceTipVisibility;

        // Entered when the face count, the view model or everything is dirty.
        if ((dirtyFlags & 0xdL) != 0) {
            long viewModelDirtyFlags = dirtyFlags & 0xcL;
            int largeModePadding;
            // Screen-space values are recomputed only for a new view model or a full invalidation.
            // After a face-count-only change they stay 0 here but are not applied, because the
            // size block below also requires 0xc.
            if (viewModelDirtyFlags != 0) {
                boolean largeMode;
                if (viewModel != null) {
                    largeMode = viewModel.hasEnoughScreenSpace();
                } else {
                    // Without a view model, the small layout is used.
                    largeMode = false;
                }
                if (viewModelDirtyFlags != 0) {
                    if (largeMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: with enough space the card is 322 with 40 bottom padding; otherwise it
                // is 260 with 20.
                layoutSize = largeMode ? 322 : 260;
                largeModePadding = largeMode ? 40 : 20;
            } else {
                layoutSize = 0;
                largeModePadding = 0;
            }
            LiveData<Integer> viewModelFaceCount;
            if (viewModel != null) {
                viewModelFaceCount = viewModel.getFaceCountLiveData();
            } else {
                viewModelFaceCount = null;
            }
            // Re-points slot 0 at the current view model's LiveData so later value changes reach
            // onFaceCountChanged; a null view model passes null here.
            updateLiveDataRegistration(0, viewModelFaceCount);
            // safeUnbox turns a missing LiveData or a null value into 0, so "no value" is treated
            // as a face count of 0.
            int faceCount = ViewDataBinding.safeUnbox(viewModelFaceCount != null ? viewModelFaceCount.getValue() : viewModelFaceCountGetValue);
            boolean faceCountIsTwo = faceCount == 2;
            boolean faceCountIsOne = faceCount == 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if(faceCountIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(faceCountIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A count of 2 shows the only-one-face text; every other count, including 0, shows the
            // align-your-face text.
            faceTipText = this.tvFaceTip.getResources().getString(faceCountIsTwo
                    ? R.string.tips_only_one_face
                    : R.string.tips_align_your_face);
            // the tip is hidden when the face count is exactly 1
            faceTipVisibility = faceCountIsOne ? View.INVISIBLE : View.VISIBLE;
            // Padding is 0 after a face-count-only change, but it is then not applied.
            paddingBottom = largeModePadding;
        } else {
            faceTipVisibility = 0;
            layoutSize = 0;
        }
        // Fixed styling that depends on no input, applied only on full invalidation: a white
        // border of width 3, radius 15 on the card and radius 20 on the inner layout.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindingAdapters.setBorderColor(this.qmuiRoot, R.color.white);
                ViewBindingAdapters.setBorderWidth(this.qmuiRoot, 3);
                ViewBindingAdapters.setRadius(this.qmuiRoot, 15);
                ViewBindingAdapters.setRadius(this.qmuiLayout, 20);
        }
        // Size and padding depend only on the view model, so they are skipped when only the face
        // count changed.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewBindingAdapters.setLayoutSize(this.qmuiRoot, layoutSize);
                ViewBindingAdapters.setPaddingBottom(this.rootLayout, paddingBottom);
        }
        // Text and visibility are applied together whenever any of their inputs changed, so they
        // cannot disagree.
        if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceTip, faceTipText);
                this.tvFaceTip.setVisibility(faceTipVisibility);
        }
    }
}
