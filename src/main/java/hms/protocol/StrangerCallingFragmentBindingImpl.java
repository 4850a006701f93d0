/*
 * Binds fragment_stranger_calling: shows the nickname, distance, avatar and gender icon from
 * profileInfo and wires the refuse button to hang up. Setters store a variable, set its dirty bit
 * and request a rebind. executeBindings redraws the profile views only when profileInfo's bit or
 * the full-rebind bit is set. It sets the avatar corner radius and the click listener only on a
 * full rebind. A refuse-button click comes back through BindingClickListener, and the two view
 * models are read at click time.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallingViewModel;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

/**
 * Implements ClickHandler so the refuse button's click reaches _internalCallbackOnClick with callback id 1.
 */
public class StrangerCallingFragmentBindingImpl extends StrangerCallingFragmentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calling_avatar, 7);
        sViewsWithIds.put(R.id.refuse_video_call_bg, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final com.tencent.melonteam.qmui.layout.QMUIFrameLayout avatarLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.ImageView genderIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StrangerCallingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are the views this binding writes to, and 7 and 8 are
        // the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StrangerCallingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[6]
            , (com.tencent.videocall.trtc.widget.PressEffectFrameLayout) bindings[8]
            );
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.avatarLayout = (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[3];
        this.genderIcon.setTag(null);
        this.refuseButton.setTag(null);
        setRootTag(root);
        // The listener is created after super() so it can hold this. The id 1 comes back as the
        // flag argument of _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit 0x8, so the first pass sets
        // the profile views, the radius and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setProfileInfo((LiveProfileInfo) variable);
        }
        else if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        }
        else if (21 == variableId) {
            setCallingViewModel((StrangerCallingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable LiveProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask, so a new profile redraws the name, distance, avatar and
            // gender icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel CallMainViewModel) {
        this.mCallMainViewModel = CallMainViewModel;
        synchronized(this) {
            // No mask tests 0x2; this view model is read only when the refuse button is clicked,
            // so the rebind leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCallingViewModel(@Nullable StrangerCallingViewModel CallingViewModel) {
        this.mCallingViewModel = CallingViewModel;
        synchronized(this) {
            // Like 0x2, bit 0x4 is tested by no mask; the calling view model matters only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter racing with this pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        // With profileInfo null these stay null and false, so both texts are cleared and the girl
        // icon is picked.
        java.lang.String nameTextProfileInfoNickname = null;
        android.graphics.drawable.Drawable genderIconandroidDrawableBoyGenderIconAndroidDrawableGirl = null;
        boolean profileInfoMale = false;
        com.tencent.videocall.live.profile.model.LiveProfileInfo profileInfo = mProfileInfo;
        java.lang.String statusTextProfileInfoDistance = null;

        // 0x9 is 0x1 | 0x8: a new profile or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            if (profileInfo != null) {
                profileInfoMale = profileInfo.isMale();
                nameTextProfileInfoNickname = profileInfo.nickname;
                statusTextProfileInfoDistance = profileInfo.distance;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (profileInfoMale) {
                    // These bits go only into the local snapshot, because mDirtyFlags was already
                    // cleared; they record which icon branch was taken.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, isMale() true picks ic_boy; false, or a null profileInfo, picks
            // ic_girl.
            genderIconandroidDrawableBoyGenderIconAndroidDrawableGirl = profileInfoMale
                    ? getDrawableFromResource(this.genderIcon, R.drawable.ic_boy)
                    : getDrawableFromResource(this.genderIcon, R.drawable.ic_girl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextProfileInfoNickname);
            TextViewBindingAdapter.setText(this.statusText, statusTextProfileInfoDistance);
            // The UserEntity argument is passed as null, and profileInfo is passed as is, even
            // when it is null.
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, (com.tencent.melonteam.userframework.model.db.UserEntity) null, profileInfo);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconandroidDrawableBoyGenderIconAndroidDrawableGirl);
        }
        // Only a full rebind reaches here, because the radius 10 and the listener depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setRadius(this.avatarLayout, 10);
            this.refuseButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        // The fields are read at click time, so the most recently set view models are used even if
        // no rebind has run since.
        com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = mCallMainViewModel;
        com.tencent.videocall.call.stranger.viewmodel.StrangerCallingViewModel callingViewModel = mCallingViewModel;
        boolean callingViewModelJavaLangObjectNullCallMainViewModelJavaLangObjectNull = ((callingViewModel != null) && (callMainViewModel != null));
        // If either view model is still null, the click is dropped.
        if (callingViewModelJavaLangObjectNullCallMainViewModelJavaLangObjectNull) {
            // The room id comes from the main view model, and the hangup goes to the calling view
            // model.
            callingViewModel.hangupCall(callMainViewModel.getRoomId());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): callMainViewModel
        flag 2 (0x4L): callingViewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): profileInfo.isMale() is false
        flag 5 (0x20L): profileInfo.isMale() is true
    */
}
