/*
 * Keeps the masquerade prepare screen in step with its MasqueradePrepareViewModel. It watches a
 * face-status LiveData in slot 0 and a tips LiveData in slot 1. Changes arrive through
 * setViewModel, onFieldChange or invalidateAll, each setting a bit in mDirtyFlags and requesting a
 * rebind. executeBindings then takes and clears the bits and updates the title text, which shows a
 * face hint chosen and shown or hidden by status, and the subtitle text, which shows the tips and
 * is gone when they are empty. It also sets the fixed border of the content layout.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.prepare.MasqueradePrepareViewModel;
import com.tencent.videocall.trtc.widget.DrawableLeftTextLayout;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class MasqueradePrepareBindingImpl extends MasqueradePrepareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 4 to 9; slots 0 to 3 are the root and the views with bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(com.parse.R.id.title, 5);
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.btn_start, 7);
        sViewsWithIds.put(R.id.btn_beauty, 8);
        sViewsWithIds.put(R.id.btn_mask, 9);
    }
    /**
     * The LinearLayout root at slot 0, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public MasqueradePrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MasqueradePrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots, face status and tips. Slots 1 to 3 are the content layout, the title
        // text and the subtitle text.
        super(bindingComponent, root, 2
            , (PressEffectTextView) bindings[6]
            , (PressEffectImageView) bindings[4]
            , (PressEffectLinearLayout) bindings[8]
            , (PressEffectLinearLayout) bindings[9]
            , (DrawableLeftTextLayout) bindings[7]
            , (TextView) bindings[3]
            , (QMUIRelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (PressEffectTextView) bindings[5]
            );
        // Clears the mapping tags on the bound views so their tags are free after setup.
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the texts and the border get set even without a view
        // model.
        invalidateAll();
    }

    /**
     * 0x8 lies inside the 0xf, 0xd and 0xe masks, so this one bit forces every block of the next
     * pass to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, including the all-ones start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            setViewModel((MasqueradePrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both 0xd and 0xe, so a new model reloads the face status and the tips.
     */
    @Override
    public void setViewModel(@Nullable MasqueradePrepareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its slot handler; an unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFaceStatusChanged((LiveData<Integer>) object, fieldId);
            case 1 :
                return onTipsChanged((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onFaceStatusChanged(LiveData<Integer> FaceStatus, int fieldId) {
        // Marks face status dirty only for whole-value changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the tips dirty with 0x2, which only the 0xe blocks read.
     */
    private boolean onTipsChanged(MutableLiveData<CharSequence> Tips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps changes made during the pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowAlignFaceView = 0;
        String faceTipsText = null;
        MasqueradePrepareViewModel viewModel = this.viewModel;
        CharSequence viewModelTipsGetValue = null;
        int viewModelTipsVisibility = 0;

        // Outer gate for both reads; the two inner masks then decide which of them runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd leaves out the tips bit, so a tips change does not touch the face-status text.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.getFaceStatus()
                    LiveData<Integer> viewModelFaceStatus = null;
                    if (viewModel != null) {
                        viewModelFaceStatus = viewModel.getFaceStatus();
                    }
                    // Moves the slot-0 observer onto the current face-status LiveData, or drops it
                    // when there is no model.
                    updateLiveDataRegistration(0, viewModelFaceStatus);
                    Integer faceStatusValue = null;
                    if (viewModelFaceStatus != null) {
                        faceStatusValue = viewModelFaceStatus.getValue();
                    }
                    // safeUnbox turns a missing status into 0, so a null status takes the same
                    // path as status 0.
                    int faceStatus = ViewDataBinding.safeUnbox(faceStatusValue);

                        // Status 2 picks the only-one-face hint and status 1 hides the title;
                        // every other value, 0 included, shows the align-your-face hint.
                        boolean faceStatusEq2 = faceStatus == 2;
                        boolean faceStatusEq1 = faceStatus == 1;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(faceStatusEq2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(faceStatusEq1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // status 1 hides the face tips, leaving their space
                        viewModelShowAlignFaceView = ((faceStatusEq1) ? (View.INVISIBLE) : (View.VISIBLE));

                        // Both strings come from resources on each pass. For example, status 0
                        // gives the align-your-face hint, visible, while status 2 gives the
                        // only-one-face hint, also visible.
                        faceTipsText = ((faceStatusEq2) ? (titleText.getResources().getString(R.string.tips_only_one_face)) : (titleText.getResources().getString(R.string.tips_align_your_face)));
            }


            // 0xe leaves out the face-status bit, so face changes do not rewrite the tips.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.getTips()
                    MutableLiveData<CharSequence> viewModelTips = null;
                    if (viewModel != null) {
                        viewModelTips = viewModel.getTips();
                    }
                    // Re-registers slot 1 so later tips updates trigger a rebind.
                    updateLiveDataRegistration(1, viewModelTips);


                    if (viewModelTips != null) {
                        viewModelTipsGetValue = viewModelTips.getValue();
                    }
                    // Both null and a zero-length value count as empty, so each hides the
                    // subtitle.
                    boolean viewModelTipsIsEmpty = TextUtils.isEmpty(viewModelTipsGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelTipsIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // empty tips are hidden
                    viewModelTipsVisibility = ((viewModelTipsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Text and visibility are set together so the title never shows a hint from a different
        // status.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, faceTipsText);
            this.titleText.setVisibility(viewModelShowAlignFaceView);
        }
        // Applied only when 0x8 is set, meaning on the first and fully invalidated passes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setBorderColor(this.contentLayout, R.color.white);
            ViewBindingAdapters.setBorderWidth(this.contentLayout, 3);
            ViewBindingAdapters.setRadius(this.contentLayout, 15);
        }
        // A null tip is still passed to setText, and the GONE visibility hides the view.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTipsGetValue);
            this.subtitleText.setVisibility(viewModelTipsVisibility);
        }
    }
    // dirty flags: 0x1 face status, 0x2 tips, 0x4 view model, 0x8 fixed layout attributes
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
