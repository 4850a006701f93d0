/*
 * Binds a profile screen's views to a MyProfileViewModel. The nickname LiveData feeds tvSign, and
 * the avatar-URL LiveData feeds ivAvatar through ViewBindingAdapters.loadImage. The view model's
 * idText and QR bitmap feed tvName and ivArrow. Setting the view model, or a change in either
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those flags under the object lock and refreshes only the views whose mask matches,
 * re-registering the two LiveData as local fields 0 and 1 whenever it reads them.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

public class MyProfileBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound expression, each mapped to its slot in the
        // array filled by mapBindings. These slot numbers must match the casts in the private
        // constructor; for example, btn_back is slot 6, passed on as the PressEffectFrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.qr_code_share_bar, 7);
        sViewsWithIds.put(R.id.qr_title, 8);
        sViewsWithIds.put(R.id.qr_tips, 9);
        sViewsWithIds.put(R.id.share_wrapper, 10);
        sViewsWithIds.put(R.id.share_icon, 11);
        sViewsWithIds.put(R.id.qr_code_share_content_layout, 12);
        sViewsWithIds.put(R.id.qr_iv_wrapper, 13);
        sViewsWithIds.put(R.id.big_cat_head_wrapper, 14);
        sViewsWithIds.put(R.id.head_circle_wrap, 15);
        sViewsWithIds.put(R.id.long_touch_tips, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 17-slot array: slots 0 to 4 are the views carrying expressions, and
        // slots 5 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MyProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two LiveData slots handled
        // in onFieldChange. The casts must follow the superclass constructor's parameter order;
        // reordering them would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[14]
            , (com.tencent.videocall.trtc.widget.PressEffectFrameLayout) bindings[6]
            , (com.tencent.videocall.widget.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.tencent.videocall.trtc.widget.PressEffectLinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSign.setTag(null);
        this.ivArrow.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass: invalidateAll sets bit 0x8, and every mask in executeBindings
        // includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone already selects every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added while a pass is running, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is this layout's view model. Any other id returns false, so the caller
        // knows the value was not applied.
        if (2 == variableId) {
            setViewModel((com.tencent.videocall.contacts.viewModel.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.contacts.viewModel.MyProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model, or null, refreshes all four bound
            // views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nickname LiveData and slot 1 the avatar-URL LiveData, matching the indices
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(android.arch.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // Only field id 0 counts as a value change. Bit 0x1 then refreshes just tvSign, because
        // 0x1 appears only in mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(android.arch.lifecycle.LiveData<java.lang.String> Subtitle, int fieldId) {
        // Bit 0x2 appears only in mask 0xe, so an avatar-URL change reloads ivAvatar alone.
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
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.tencent.videocall.contacts.viewModel.MyProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelIdText = null;
        android.graphics.Bitmap viewModelQrBitmap = null;
        android.arch.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;

        // Mask 0xd (title, viewModel, all) drives tvSign, mask 0xc (viewModel, all) drives tvName
        // and ivArrow, and mask 0xe (subtitle, viewModel, all) drives ivAvatar. For example, flags
        // of 0x2 pass only 0xe, so only the avatar is reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getNickname();
                }
                // Runs even when the view model is null, so observation moves to the current
                // LiveData or to none.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelQrBitmap = viewModel.getQrBitmap();
                    viewModelIdText = viewModel.idText;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, LiveData or value passes null as the URL. The remaining arguments
            // are fixed at null and 0.
            ViewBindingAdapters.loadImage(this.ivAvatar, viewModelSubtitleGetValue, null, null, null, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelIdText);
            // idText is a plain field, not an observed LiveData, so tvName only changes when the
            // view model is set or everything is invalidated. The QR bitmap reaches ivArrow
            // through the view model's static helper.
            com.tencent.videocall.contacts.viewModel.MyProfileViewModel.setImageBitmap2(this.ivArrow, viewModelQrBitmap);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvSign, viewModelTitleGetValue);
        }
    }
    // dirty flag bits: 0x1 title, 0x2 subtitle, 0x4 viewModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
