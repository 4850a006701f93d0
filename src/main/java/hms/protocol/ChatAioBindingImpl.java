/*
 * Binds the one-to-one chat screen: it resolves thirteen views, takes an AppChatAIOViewModel, and
 * drives the header from that model's userInfo2 LiveData. Each pass reads the current UserEntity
 * and derives the title from its nickname, the avatar, the visibility of two status views and the
 * more-button drawable from its online flag. Setters, invalidateAll and LiveData changes set bits
 * in mDirtyFlags under the instance lock and request a rebind; executeBindings snapshots those
 * bits and, because every bit in the 0x7 mask leads to the same work, refreshes all five header
 * bindings together.
 */
package hms.protocol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

public class ChatAioBindingImpl extends C2cChatFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Plain-id views take slots 6 to 12; slots 0 to 5 are found by binding tags and hold the
        // root, avatar, title, more button and two views kept only in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.list_chat_container, 7);
        sViewsWithIds.put(R.id.list_chat, 8);
        sViewsWithIds.put(R.id.touch_view, 9);
        sViewsWithIds.put(R.id.layout_edit, 10);
        sViewsWithIds.put(R.id.layout_input, 11);
        sViewsWithIds.put(R.id.container_panel, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 marks a userInfo2 value change, 0x2 a new view model, 0x4 a full invalidation; bits
     * 0x8 to 0x40 appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ChatAioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatAioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0 for the userInfo2 LiveData; the casts
        // fix which array slot feeds each superclass view field.
        super(bindingComponent, root, 1
            , (com.tencent.melonteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[6]
            , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[5]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[12]
            , (com.tencent.videocall.widget.BezierImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.tencent.videocall.business.chat.widgets.input.AppChatInputLinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        this.avatarImage.setTag(null);
        // The ImageView in slot 2 and the TextView in slot 4 have no superclass field, so they are
        // held here for the online-visibility binding.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only this one variable id is accepted; any other id returns false.
        if (21 == variableId) {
            setViewModel((com.tencent.videocall.business.chat.ability.AppChatAIOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.business.chat.ability.AppChatAIOViewModel viewModel) {
        // mViewModel is declared in the superclass; this override stores it, sets bit 0x2 and
        // schedules the rebind.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo2((android.arch.lifecycle.LiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo2(android.arch.lifecycle.LiveData<UserEntity> ViewModelUserInfo2, int fieldId) {
        // Only fieldId 0 counts as a userInfo2 change; it sets bit 0x1 and returns true so the
        // base class treats the change as relevant.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.business.chat.ability.AppChatAIOViewModel viewModel = mViewModel;
        UserEntity viewModelUserInfo2Value = null;
        android.graphics.drawable.Drawable drawableCallBtnBgViewMoreButtonAndroidDrawableMissBtnBgViewMoreButton = null;
        boolean viewModelUserInfo2ValueIsOnline = false;
        java.lang.String viewModelUserInfo2ValueNickname = null;
        android.arch.lifecycle.LiveData<UserEntity> viewModelUserInfo2 = null;
        int viewModelUserInfo2ValueIsOnlineViewVisibleViewGone = 0;

        // Any of bits 0x1, 0x2 or 0x4 reruns the whole read chain; a null view model, LiveData or
        // UserEntity leaves the defaults at false and null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo2
                    viewModelUserInfo2 = viewModel.getUserInfo2();
                }
                // Registering on every pass, even with null, keeps slot 0 on the current view
                // model's LiveData and drops the previous one.
                updateLiveDataRegistration(0, viewModelUserInfo2);


                if (viewModelUserInfo2 != null) {
                    // read viewModel.userInfo2.getValue()
                    viewModelUserInfo2Value = viewModelUserInfo2.getValue();
                }


                if (viewModelUserInfo2Value != null) {
                    // read viewModel.userInfo2.value.isOnline()
                    viewModelUserInfo2ValueIsOnline = viewModelUserInfo2Value.isOnline();
                    // read viewModel.userInfo2.value.nickname
                    viewModelUserInfo2ValueNickname = viewModelUserInfo2Value.getNickname();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records which branch of the online conditionals is taken, 0x10 and 0x40 when
                // online, 0x8 and 0x20 otherwise, in the local flags only.
                if(viewModelUserInfo2ValueIsOnline) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.userInfo2.value.isOnline() ? View.VISIBLE : View.GONE
                viewModelUserInfo2ValueIsOnlineViewVisibleViewGone = ((viewModelUserInfo2ValueIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read getDrawableFromResource(viewModel.userInfo2.value.isOnline() ? @drawable/call_btn_bg : @drawable/miss_btn_bg)
            drawableCallBtnBgViewMoreButtonAndroidDrawableMissBtnBgViewMoreButton = getDrawableFromResource(((viewModelUserInfo2ValueIsOnline) ? (moreButton) : (moreButton)), ((viewModelUserInfo2ValueIsOnline) ? (R.drawable.call_btn_bg) : (R.drawable.miss_btn_bg)));
        }
        // Worked case: an online user gives VISIBLE on both status views and call_btn_bg on
        // moreButton; an offline or missing user gives GONE and miss_btn_bg, and a missing user
        // also leaves the title null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreButton, drawableCallBtnBgViewMoreButtonAndroidDrawableMissBtnBgViewMoreButton);
            // The avatar loader receives the UserEntity, which may be null, and a null
            // LiveProfileInfo in this call.
            ViewBindingAdapters.loadUserAvatar(this.avatarImage, viewModelUserInfo2Value, (LiveProfileInfo) null);
            this.mboundView2.setVisibility(viewModelUserInfo2ValueIsOnlineViewVisibleViewGone);
            this.mboundView4.setVisibility(viewModelUserInfo2ValueIsOnlineViewVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUserInfo2ValueNickname);
        }
    }
}
