/*
 * Binds a LiveProfileViewModelV2 to a profile panel of 28 mapped views, using the data binding
 * dirty-flag scheme. Setting the view model or calling invalidateAll sets a high flag bit, and
 * each of 17 observed LiveData objects sets its own low bit through onFieldChange when its value
 * changes; both paths end in a rebind request. executeBindings then takes and clears the flags,
 * re-reads and re-registers only the LiveData whose bit or a view-model bit is set, and derives
 * visibilities, drawables and tag texts. It writes only to views whose inputs were dirty, and uses
 * bits above the low nineteen to carry branch results to later steps of the same pass.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveTagInfo;
import com.tencent.videocall.live.profile.viewmodel.LiveProfileViewModelV2;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.BezierImageView;
import com.tencent.videocall.widget.PressEffectCircleView;

import java.util.List;
import hms.protocol.LiveProfilePanelBinding;
import hms.protocol.ViewBindingAdapters;

/**
 * Keeps the current view model in the inherited mViewModel and the bound views in final fields.
 * Every flag write happens inside synchronized(this), so setters and LiveData callbacks cannot
 * interleave with the snapshot that executeBindings takes of mDirtyFlags.
 */
public class LiveProfilePanelBindingImpl extends LiveProfilePanelBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. shoot_img is mapped to slot 27 of the
     * bindings array and passed to the superclass as its last view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Each bit marks one observed LiveData (or the view model itself) as changed since the last binding pass.
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout vipLayout;
    @NonNull
    private final ImageView genderIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView idText;
    @NonNull
    private final LinearLayout tagLayout;
    @NonNull
    private final PressEffectTextView firstTagText;
    @NonNull
    private final PressEffectTextView secondTagText;
    /**
     * Slot 2. It receives the main avatar load with URL, thumb URL, placeholder, error drawable
     * and a corner value, all chosen by the photo block of executeBindings.
     */
    @NonNull
    private final ImageView avatarImage2;
    @NonNull
    private final ImageView avatarBgImage;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView avatarBgShadow;
    @NonNull
    private final TextView subtitleShadowText;
    @NonNull
    private final TextView descriptionText;
    /**
     * Slot 3. It is hidden only when photo mode is on and the pass was caused by the photo flag or
     * a view-model bit.
     */
    @NonNull
    private final FrameLayout loadingContainer;
    /**
     * Slot 4. It is loaded with the avatar URL only when photo mode is off. In photo mode it is
     * passed a null URL.
     */
    @NonNull
    private final BezierImageView bezierImage;
    /**
     * Its visibility follows the Boolean LiveData registered under local id 3.
     */
    @NonNull
    private final View divider;
    /**
     * It shows the text of the LiveData registered under local id 10.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Its background is the status color from local id 0, converted to a drawable.
     */
    @NonNull
    private final PressEffectCircleView circleButton;
    /**
     * It shows the text of the LiveData registered under local id 13.
     */
    @NonNull
    private final TextView followText;

    static {
        sViewsWithIds.put(R.id.shoot_img, 27);
    }

    /**
     * mapBindings walks the inflated root and fills a 28-slot array with views found by tag or by
     * the ids in sViewsWithIds. The private constructor then reads that array.
     */
    public LiveProfilePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LiveProfilePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData local field ids (0 to 16) that the superclass tracks for
        // updateLiveDataRegistration. The slot indices cast here must stay in step with the
        // layout's binding tags.
        super(bindingComponent, root, 17
                , (PressEffectLinearLayout) bindings[22]
                , (PressEffectLinearLayout) bindings[23]
                , (PressEffectLinearLayout) bindings[19]
                , (PressEffectImageView) bindings[9]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[10]
                , (QMUIFrameLayout) bindings[1]
                , (ImageView) bindings[27]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, so that tag
        // is free for other use.
        this.pressLayoutFirst.setTag(null);
        this.pressLayoutSecond.setTag(null);
        this.pressLayoutThird.setTag(null);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vipLayout = (LinearLayout) bindings[11];
        this.vipLayout.setTag(null);
        this.genderIcon = (ImageView) bindings[12];
        this.genderIcon.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.idText = (TextView) bindings[14];
        this.idText.setTag(null);
        this.tagLayout = (LinearLayout) bindings[15];
        this.tagLayout.setTag(null);
        this.firstTagText = (PressEffectTextView) bindings[16];
        this.firstTagText.setTag(null);
        this.secondTagText = (PressEffectTextView) bindings[17];
        this.secondTagText.setTag(null);
        this.avatarImage2 = (ImageView) bindings[2];
        this.avatarImage2.setTag(null);
        this.avatarBgImage = (ImageView) bindings[20];
        this.avatarBgImage.setTag(null);
        this.subtitleText = (TextView) bindings[21];
        this.subtitleText.setTag(null);
        this.avatarBgShadow = (ImageView) bindings[24];
        this.avatarBgShadow.setTag(null);
        this.subtitleShadowText = (TextView) bindings[25];
        this.subtitleShadowText.setTag(null);
        this.descriptionText = (TextView) bindings[26];
        this.descriptionText.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.bezierImage = (BezierImageView) bindings[4];
        this.bezierImage.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.circleButton = (PressEffectCircleView) bindings[7];
        this.circleButton.setTag(null);
        this.followText = (TextView) bindings[8];
        this.followText.setTag(null);
        this.frameContainer.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // pass, which replaces the -1 start value with the invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 18 alone instead of OR-ing it in. Every view-writing block tests
     * 0x60000 plus its own bit, so this single bit forces a full refresh. It is also the only
     * trigger for the frameContainer radius.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which includes the -1 start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 2 is accepted, and it is routed through setViewModel. Any other id leaves
     * the state untouched and returns false, so the caller can tell the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((LiveProfileViewModelV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 17 (0x20000) marks the view model as replaced. Together with bit 18 it forms the 0x60000
     * part of every mask in executeBindings, so a new model causes every LiveData to be re-read
     * and every registration to move to the new model's objects. A null model makes each
     * registration unregister.
     */
    @Override
    public void setViewModel(@Nullable LiveProfileViewModelV2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The superclass calls this when a LiveData registered under localFieldId reports a change.
     * Each case sets exactly bit 1 << localFieldId, for example id 7 sets 0x80. An id outside 0 to
     * 16 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onColorChanged((LiveData) object, fieldId);
            case 1:
                return onStateChanged((LiveData) object, fieldId);
            case 2:
                return onFollowChanged((LiveData) object, fieldId);
            case 3:
                return onVisibleChanged((LiveData) object, fieldId);
            case 4:
                return onOnlineChanged((LiveData) object, fieldId);
            case 5:
                return onGenderChanged((LiveData) object, fieldId);
            case 6:
                return onVipChanged((LiveData) object, fieldId);
            case 7:
                return onProfileChanged((LiveData) object, fieldId);
            case 8:
                return onIdChanged((LiveData) object, fieldId);
            case 9:
                return onDescriptionChanged((LiveData) object, fieldId);
            case 10:
                return onAvatarUrlChanged((LiveData) object, fieldId);
            case 11:
                return onSelectedChanged((LiveData) object, fieldId);
            case 12:
                return onCoverChanged((LiveData) object, fieldId);
            case 13:
                return onSubtitleChanged((LiveData) object, fieldId);
            case 14:
                return onStatusChanged((LiveData) object, fieldId);
            case 15:
                return onCoverUrlChanged((LiveData) object, fieldId);
            case 16:
                return onTitleChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observed value as a whole changed. Only then is the bit set and true
     * returned, which lets the superclass schedule a rebind. Bit 0 (0x1) drives the status color
     * block and the circleButton background.
     */
    private boolean onColorChanged(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2) is read by the photo block through the showPhoto LiveData. It affects the avatar
     * load, the bezier image and the loading container.
     */
    private boolean onStateChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (0x4) re-reads the action-visible flag, which enables or disables the three press
     * layouts.
     */
    private boolean onFollowChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) re-reads the newer-badge flag, which sets the divider's visibility.
     */
    private boolean onVisibleChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10) re-reads the not-friend flag, which sets the visibility of pressLayoutSecond.
     */
    private boolean onOnlineChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) re-reads the gender value, which picks the genderIcon drawable.
     */
    private boolean onGenderChanged(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40) re-reads the friend-visible flag, which sets the visibility of infoLayout.
     */
    private boolean onVipChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) re-reads the profile data. That refreshes the nickname, the tag texts and the
     * tag visibilities, and re-reads isFriendOrNearby.
     */
    private boolean onProfileChanged(LiveData<LiveProfileInfo> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100) is read by executeBindings as the action text, which is shown in subtitleText
     * and subtitleShadowText.
     */
    private boolean onIdChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200) is read as the hint text, which is shown in descriptionText.
     */
    private boolean onDescriptionChanged(LiveData<CharSequence> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (0x400) is read as the shoot-time text, which is shown in statusText.
     */
    private boolean onAvatarUrlChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (0x800) is read as the has-info flag, which sets the visibility of vipLayout.
     */
    private boolean onSelectedChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (0x1000) is read as the action icon, which is set on avatarBgImage and
     * avatarBgShadow.
     */
    private boolean onCoverChanged(LiveData<Drawable> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) is read as the status text, which is shown in followText.
     */
    private boolean onSubtitleChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (0x4000) is read by the photo block as the avatar URL. It reloads both avatarImage2
     * and the bezier image.
     */
    private boolean onStatusChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (0x8000) is read by the photo block as the thumb URL. Its mask bit is absent from the
     * bezier check, so on its own it reloads only avatarImage2.
     */
    private boolean onCoverUrlChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (0x10000) is read as the detail text, which is shown in titleText.
     */
    private boolean onTitleChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It computes each value only when its bit or a view-model bit is
     * dirty, then writes each view under the same mask. Because of that pairing, the default
     * values in the else branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass sees the same model even if
        // setViewModel runs meanwhile.
        LiveProfileViewModelV2 viewModel = mViewModel;
        int canAddFriendVisibility;
        boolean showPhoto;
        Drawable avatarPlaceholder;
        int avatarCorner;
        boolean isBoy;
        boolean friendOrNearby;
        int tagCount;
        String detailTextValue;
        String statusTextValue;
        String thumbUrlValue;
        Integer statusColorValue;
        String avatarUrlValue;
        Drawable avatarError;
        int loadingVisibility;
        int descriptionVisibility;
        boolean photoEnabled;
        int idVisibility;
        int newerBadgeVisibility;
        int genderValue;
        int friendVisibility;
        List<LiveTagInfo> tagInfo;
        String nickname;
        CharSequence hintTextValue;
        String shootTimeTextValue;
        String userIdText;
        int notFriendVisibility;
        int hasInfoVisibility;
        int secondTagVisibility;
        Drawable actionIconValue;
        String actionTextValue;

        // 0x7ffff covers bits 0 to 18. When none of them is set, every value takes its default and
        // no view-writing block below runs.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // These four values come from plain getters, not LiveData. They are refreshed only
            // when the view model is set or invalidateAll runs, so a later change inside the model
            // appears only after one of those calls.
            if ((dirtyFlags & 0x60000L) != 0) {
                boolean strangerScene;
                boolean friendProfile;
                boolean canAddFriend;
                String userId;
                if (viewModel != null) {
                    strangerScene = viewModel.isStrangerScene();
                    friendProfile = viewModel.isFriendProfile();
                    userId = viewModel.getUserId();
                    canAddFriend = viewModel.canAddFriend();
                } else {
                    userId = null;
                    strangerScene = false;
                    friendProfile = false;
                    canAddFriend = false;
                }
                if (strangerScene) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
                if (friendProfile) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                if (canAddFriend) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
                // Example: a stranger-scene model whose user id is 1234 shows idText as "ID：1234".
                // With a null model all three booleans are false, so idText, descriptionText and
                // avatarImage become GONE.
                idVisibility = strangerScene ? View.VISIBLE : View.GONE;
                descriptionVisibility = friendProfile ? View.VISIBLE : View.GONE;
                userIdText = "ID：" + userId;
                canAddFriendVisibility = canAddFriend ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these defaults are never applied, because the view
                // update that uses them checks the same 0x60000 mask.
                userIdText = null;
                idVisibility = 0;
                canAddFriendVisibility = 0;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<Integer> statusColorData = viewModel != null ? viewModel.getStatusColor() : null;
                // The observer is re-registered under local id 0 each time this block runs. With
                // no model, passing null drops the previous registration.
                updateLiveDataRegistration(0, statusColorData);
                statusColorValue = statusColorData != null ? statusColorData.getValue() : null;
            } else {
                statusColorValue = null;
            }
            // 0x6c002 combines bits 1, 14 and 15 with the model bits. The avatar load needs the
            // photo flag, the URL and the thumb URL together, so a change to any one of them
            // re-reads all three.
            if ((dirtyFlags & 0x6c002L) != 0) {
                LiveData<Boolean> showPhotoData;
                LiveData<String> avatarUrlData;
                LiveData<String> thumbUrlData;
                if (viewModel != null) {
                    showPhotoData = viewModel.getShowPhoto();
                    avatarUrlData = viewModel.getAvatarUrl();
                    thumbUrlData = viewModel.getThumbUrl();
                } else {
                    thumbUrlData = null;
                    showPhotoData = null;
                    avatarUrlData = null;
                }
                updateLiveDataRegistration(1, showPhotoData);
                updateLiveDataRegistration(14, avatarUrlData);
                updateLiveDataRegistration(15, thumbUrlData);
                Boolean showPhotoBoxed = showPhotoData != null ? showPhotoData.getValue() : null;
                avatarUrlValue = avatarUrlData != null ? avatarUrlData.getValue() : null;
                thumbUrlValue = thumbUrlData != null ? thumbUrlData.getValue() : null;
                // safeUnbox maps a missing value to false, so an unset showPhoto means non-photo
                // mode.
                showPhoto = ViewDataBinding.safeUnbox(showPhotoBoxed);
                if (showPhoto) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x800000000000000L;
                }
                if ((dirtyFlags & 0x64002L) != 0) {
                    if (showPhoto) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (showPhoto) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // Photo mode uses the stranger_info_error drawable, a placeholder from
                // DrawableLoader and corner value 0. Otherwise there is no error drawable, the
                // placeholder is profile_card_bg and the corner value is 32.
                if (showPhoto) {
                    avatarError = getDrawableFromResource(avatarImage2, R.drawable.stranger_info_error);
                } else {
                    avatarError = null;
                }
                if (showPhoto) {
                    avatarPlaceholder = DrawableLoader.load(getRoot().getContext(), R.drawable.stranger_info_loading, true);
                } else {
                    avatarPlaceholder = getDrawableFromResource(avatarImage2, R.drawable.profile_card_bg);
                }
                avatarCorner = showPhoto ? 0 : 32;
                // The loading view is hidden only when showPhoto is true and bit 1 or a model bit
                // is set. When only bit 14 or 15 caused the pass, the value computed here is
                // unused, because the loadingContainer update checks 0x60002.
                if ((dirtyFlags & 0x60002L) != 0 && showPhoto) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                avatarPlaceholder = null;
                thumbUrlValue = null;
                avatarUrlValue = null;
                avatarError = null;
                avatarCorner = 0;
                showPhoto = false;
                loadingVisibility = 0;
            }
            // The value comes from getActionVisible. A null value or a missing model gives false,
            // which disables all three press layouts.
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<Boolean> photoEnabledData = viewModel != null ? viewModel.getActionVisible() : null;
                updateLiveDataRegistration(2, photoEnabledData);
                photoEnabled = ViewDataBinding.safeUnbox(photoEnabledData != null ? photoEnabledData.getValue() : null);
            } else {
                photoEnabled = false;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<Boolean> newerBadgeData = viewModel != null ? viewModel.getNewerBadge() : null;
                updateLiveDataRegistration(3, newerBadgeData);
                // Only a true value shows the divider. A null value or a missing model hides it.
                boolean newerBadge = (newerBadgeData != null ? newerBadgeData.getValue() : null) == Boolean.TRUE;
                if (newerBadge) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
                newerBadgeVisibility = newerBadge ? View.VISIBLE : View.GONE;
            } else {
                newerBadgeVisibility = 0;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<Boolean> notFriendVisibleData = viewModel != null ? viewModel.getNotFriendVisible() : null;
                updateLiveDataRegistration(4, notFriendVisibleData);
                // This test is the inverse of the newer-badge check: only an explicit false hides
                // pressLayoutSecond. A null value or a missing model leaves it VISIBLE.
                boolean notFriendVisible = (notFriendVisibleData != null ? notFriendVisibleData.getValue() : null) != Boolean.FALSE;
                if (notFriendVisible) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
                notFriendVisibility = notFriendVisible ? View.VISIBLE : View.GONE;
            } else {
                notFriendVisibility = 0;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<Integer> genderData = viewModel != null ? viewModel.getGenderValue() : null;
                updateLiveDataRegistration(5, genderData);
                // A null value unboxes to 0. A value of 1 means the boy icon. Any other value sets
                // 0x20000000, which the girl check after this block reads.
                genderValue = ViewDataBinding.safeUnbox(genderData != null ? genderData.getValue() : null);
                isBoy = genderValue == 1;
                if (isBoy) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            } else {
                genderValue = 0;
                isBoy = false;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<Boolean> friendVisibleData = viewModel != null ? viewModel.getFriendVisible() : null;
                updateLiveDataRegistration(6, friendVisibleData);
                // A null value unboxes to false, which hides infoLayout.
                boolean friendVisible = ViewDataBinding.safeUnbox(friendVisibleData != null ? friendVisibleData.getValue() : null);
                if (friendVisible) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
                friendVisibility = friendVisible ? View.VISIBLE : View.GONE;
            } else {
                friendVisibility = 0;
            }
            // isFriendOrNearby is a plain getter, read here, so it refreshes on bit 7 as well as
            // on the model bits. The three true-side flags it sets (0x400000, 0x4000000,
            // 0x10000000000000) gate the tag checks after this block.
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<LiveProfileInfo> profileData;
                if (viewModel != null) {
                    profileData = viewModel.getProfileData();
                    friendOrNearby = viewModel.isFriendOrNearby();
                } else {
                    profileData = null;
                    friendOrNearby = false;
                }
                updateLiveDataRegistration(7, profileData);
                if (friendOrNearby) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
                LiveProfileInfo profile = profileData != null ? profileData.getValue() : null;
                if (profile != null) {
                    nickname = profile.nickname;
                    tagInfo = profile.tagInfo;
                } else {
                    tagInfo = null;
                    nickname = null;
                }
                // A null profile or tag list counts as zero tags. secondTagVisibility depends only
                // on having more than one tag, not on isFriendOrNearby.
                tagCount = tagInfo != null ? tagInfo.size() : 0;
                boolean hasSecondTag = tagCount > 1;
                if (hasSecondTag) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                secondTagVisibility = hasSecondTag ? View.VISIBLE : View.GONE;
            } else {
                nickname = null;
                tagInfo = null;
                secondTagVisibility = 0;
                tagCount = 0;
                friendOrNearby = false;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // This one value feeds both subtitleText and its shadow copy.
                LiveData<String> actionTextData = viewModel != null ? viewModel.getActionText() : null;
                updateLiveDataRegistration(8, actionTextData);
                actionTextValue = actionTextData != null ? actionTextData.getValue() : null;
            } else {
                actionTextValue = null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // The value is a CharSequence, so styled text passes through to descriptionText
                // unchanged.
                LiveData<CharSequence> hintTextData = viewModel != null ? viewModel.getHintText() : null;
                updateLiveDataRegistration(9, hintTextData);
                hintTextValue = hintTextData != null ? hintTextData.getValue() : null;
            } else {
                hintTextValue = null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<String> shootTimeTextData = viewModel != null ? viewModel.getShootTimeText() : null;
                updateLiveDataRegistration(10, shootTimeTextData);
                shootTimeTextValue = shootTimeTextData != null ? shootTimeTextData.getValue() : null;
            } else {
                shootTimeTextValue = null;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<Boolean> hasInfoData = viewModel != null ? viewModel.getHasInfo() : null;
                updateLiveDataRegistration(11, hasInfoData);
                // Only a true value makes vipLayout visible. A null value hides it.
                boolean hasInfo = (hasInfoData != null ? hasInfoData.getValue() : null) == Boolean.TRUE;
                if (hasInfo) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                hasInfoVisibility = hasInfo ? View.VISIBLE : View.GONE;
            } else {
                hasInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // The same drawable is set on both avatarBgImage and avatarBgShadow.
                LiveData<Drawable> actionIconData = viewModel != null ? viewModel.getActionIcon() : null;
                updateLiveDataRegistration(12, actionIconData);
                actionIconValue = actionIconData != null ? actionIconData.getValue() : null;
            } else {
                actionIconValue = null;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> statusTextData = viewModel != null ? viewModel.getStatusText() : null;
                updateLiveDataRegistration(13, statusTextData);
                statusTextValue = statusTextData != null ? statusTextData.getValue() : null;
            } else {
                statusTextValue = null;
            }
            // 0x70000 is bit 16 plus the model bits.
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData<String> detailTextData = viewModel != null ? viewModel.getDetailText() : null;
                updateLiveDataRegistration(16, detailTextData);
                detailTextValue = detailTextData != null ? detailTextData.getValue() : null;
            } else {
                detailTextValue = null;
            }
        } else {
            // Nothing is dirty, so every value stays at its default and the masks below skip all
            // view writes.
            tagInfo = null;
            nickname = null;
            userIdText = null;
            thumbUrlValue = null;
            avatarError = null;
            statusColorValue = null;
            avatarPlaceholder = null;
            avatarUrlValue = null;
            detailTextValue = null;
            actionIconValue = null;
            actionTextValue = null;
            hintTextValue = null;
            shootTimeTextValue = null;
            statusTextValue = null;
            genderValue = 0;
            descriptionVisibility = 0;
            notFriendVisibility = 0;
            canAddFriendVisibility = 0;
            secondTagVisibility = 0;
            showPhoto = false;
            photoEnabled = false;
            idVisibility = 0;
            hasInfoVisibility = 0;
            friendVisibility = 0;
            friendOrNearby = false;
            avatarCorner = 0;
            isBoy = false;
            tagCount = 0;
            loadingVisibility = 0;
            newerBadgeVisibility = 0;
        }

        // In non-photo mode the bezier image gets the avatar URL; in photo mode it gets null.
        // Example: showPhoto is false and the avatar URL is "a". Then the bezier image loads "a",
        // and avatarImage2 loads "a" with the profile_card_bg placeholder and corner value 32.
        String bezierImageUrl = (dirtyFlags & 0x64002L) != 0 ? (showPhoto ? null : avatarUrlValue) : null;

        Drawable genderDrawable;
        // This check runs only when the gender block ran and the value was not 1. Example: value 2
        // gives profile_ic_girl. Value 0 gives null, which clears genderIcon.
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean isGirl = genderValue == 2;
            if (isGirl) {
                dirtyFlags |= 0x40000000000L;
            } else {
                dirtyFlags |= 0x20000000000L;
            }
            if (isGirl) {
                genderDrawable = getDrawableFromResource(genderIcon, R.drawable.profile_ic_girl);
            } else {
                genderDrawable = null;
            }
        } else {
            genderDrawable = null;
        }

        // Both the friend-or-nearby flag and at least one tag are required to show the tag layout.
        boolean showTagLayout = (dirtyFlags & 0x4000000L) != 0 && tagCount > 0;
        boolean showSecondTag;
        boolean showFirstTag;
        // The list is counted again so that each tag text is read only when its index exists.
        // Index 1 needs more than one tag and index 0 needs at least one.
        if ((dirtyFlags & 0x10000000400000L) != 0) {
            int tagSize = tagInfo != null ? tagInfo.size() : 0;
            showSecondTag = (dirtyFlags & 0x400000L) != 0 && tagSize > 1;
            showFirstTag = (dirtyFlags & 0x10000000000000L) != 0 && tagSize > 0;
        } else {
            showSecondTag = false;
            showFirstTag = false;
        }

        int tagLayoutVisibility;
        if ((dirtyFlags & 0x60080L) != 0) {
            // When the profile block ran and friend-or-nearby is false, every tag flag is forced
            // off. The result is that tagLayout is GONE and both tag texts are null.
            if (!friendOrNearby) {
                showSecondTag = false;
                showTagLayout = false;
                showFirstTag = false;
            }
            // 0x4000000000 and 0x100000000000000 record whether the second and first tag are
            // shown. The text reads after this block depend on them.
            if (showSecondTag) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
            if (showTagLayout) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
            if (showFirstTag) {
                dirtyFlags |= 0x100000000000000L;
            } else {
                dirtyFlags |= 0x80000000000000L;
            }
            tagLayoutVisibility = showTagLayout ? View.VISIBLE : View.GONE;
        } else {
            showSecondTag = false;
            tagLayoutVisibility = 0;
            showFirstTag = false;
        }

        // This runs after the girl check, so a value of 1 replaces it with profile_ic_boy. When
        // the gender block did not run, the drawable stays null, but it is not applied, because
        // the genderIcon update uses the same mask.
        if ((dirtyFlags & 0x60020L) != 0) {
            if (isBoy) {
                genderDrawable = getDrawableFromResource(genderIcon, R.drawable.profile_ic_boy);
            }
        } else {
            genderDrawable = null;
        }

        String secondTag = null;
        // Index 1 is read only when showSecondTag was true, which required more than one tag.
        // Example: tags [A, B] with friend-or-nearby true give firstTag A and secondTag B, and
        // both tagLayout and secondTagText are visible.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            LiveTagInfo info = tagInfo != null ? tagInfo.get(1) : null;
            if (info != null) {
                secondTag = info.tagText;
            }
        }
        String firstTag = null;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            LiveTagInfo info = tagInfo != null ? tagInfo.get(0) : null;
            if (info != null) {
                firstTag = info.tagText;
            }
        }
        // Texts whose flag is off are cleared, so the tag views show nothing rather than keeping
        // text from an earlier profile.
        if ((dirtyFlags & 0x60080L) != 0) {
            if (!showSecondTag) {
                secondTag = null;
            }
            if (!showFirstTag) {
                firstTag = null;
            }
        } else {
            secondTag = null;
            firstTag = null;
        }

        // All three press layouts share one enabled state, taken from the LiveData under local id
        // 2.
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBindingAdapters.setEnabled(this.pressLayoutFirst, photoEnabled);
            ViewBindingAdapters.setEnabled(this.pressLayoutSecond, photoEnabled);
            ViewBindingAdapters.setEnabled(this.pressLayoutThird, photoEnabled);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.pressLayoutSecond.setVisibility(notFriendVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // avatarImage is shown only when canAddFriend is true. It is refreshed only on model
            // bits, like the other plain-getter values.
            this.avatarImage.setVisibility(canAddFriendVisibility);
            this.idText.setVisibility(idVisibility);
            TextViewBindingAdapter.setText(this.idText, userIdText);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.infoLayout.setVisibility(friendVisibility);
        }
        // The nickname, tag layout, both tag texts and the second tag's visibility all come from
        // the profile block, so they share its mask.
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nickname);
            this.tagLayout.setVisibility(tagLayoutVisibility);
            TextViewBindingAdapter.setText(this.firstTagText, firstTag);
            TextViewBindingAdapter.setText(this.secondTagText, secondTag);
            this.secondTagText.setVisibility(secondTagVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.vipLayout.setVisibility(hasInfoVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderDrawable);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailTextValue);
        }
        if ((dirtyFlags & 0x6c002L) != 0) {
            // The last argument is 0 in photo mode and 32 otherwise. The placeholder and error
            // drawables were chosen in the same photo block.
            ViewBindingAdapters.loadImage(this.avatarImage2, avatarUrlValue, thumbUrlValue, avatarPlaceholder, avatarError, avatarCorner);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarBgImage, actionIconValue);
            ImageViewBindingAdapter.setImageDrawable(this.avatarBgShadow, actionIconValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, actionTextValue);
            TextViewBindingAdapter.setText(this.subtitleShadowText, actionTextValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, hintTextValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.loadingContainer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x64002L) != 0) {
            // 0x64002 leaves out bit 15, so a change to the thumb URL alone does not reload the
            // bezier image.
            ViewBindingAdapters.loadImage(this.bezierImage, bezierImageUrl, null, null, null, 0);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.divider.setVisibility(newerBadgeVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, shootTimeTextValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The Integer color is converted to a drawable and set as the circle button's
            // background.
            ViewBindingAdapter.setBackground(this.circleButton, Converters.convertColorToDrawable(statusColorValue));
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.followText, statusTextValue);
        }
        // Only bit 18, set by invalidateAll, triggers this. Replacing the view model does not
        // reapply the radius of 15.
        if ((dirtyFlags & 0x40000L) != 0) {
            ViewBindingAdapters.setRadius(this.frameContainer, 15);
        }
    }
}
