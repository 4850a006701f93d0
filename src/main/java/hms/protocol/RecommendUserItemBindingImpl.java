/*
 * Binds a recommendation card to a list item: the card's nickname and close action, its applying
 * status, and its user's avatar and name. Two LiveData values are observed, the applying status in
 * slot 0 and the user in slot 1. Dirty bits record what changed: 1 the status, 2 the user, 4 a new
 * card, 8 a full invalidation. executeBindings recomputes and applies only the groups whose mask
 * overlaps those bits: 13 for status-driven views, 12 for card-only views and 14 for user-driven
 * views. Two reusable click listeners forward clicks to the card's onAddClick and onCloseClick.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.melonteam.userframework.model.db.UserEntity;
import com.tencent.videocall.R;
import com.tencent.videocall.recommend.RecommendCard;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectRelativeLayout;
import com.tencent.videocall.widget.CircleImageView;

public class RecommendUserItemBindingImpl extends RecommendListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only head_circle_wrap is found by id, at index 8. Together with the indexes the constructor
     * reads, this makes 9 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_circle_wrap, 8);
    }

    @NonNull
    private final PressEffectRelativeLayout itemRoot;

    @NonNull
    private final TextView nicknameView;

    @NonNull
    private final TextView actionText;

    @NonNull
    private final PressEffectImageView actionIcon;

    @NonNull
    private final TextView secondaryText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on the first pass that has a card, then rebound to each new card, so a binding
     * reuses one listener object as its row shows different cards.
     */
    private ItemClickListener mItemListener;

    private ApplyClickListener mApplyListener;

    public RecommendUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));

    }

    private RecommendUserItemBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // Indexes 4, 7, 1 and 8 go to the superclass fields, and 2 observable slots are declared
        // for the two LiveData values.
        super(bindingComponent, root, 2, (PressEffectRelativeLayout) bindings[4],
                (PressEffectImageView) bindings[7], (CircleImageView) bindings[1],
                (FrameLayout) bindings[8]);

        this.itemLayout.setTag(null);
        this.actionButton.setTag(null);
        this.avatarImage.setTag(null);

        this.itemRoot = (PressEffectRelativeLayout) bindings[0];
        this.itemRoot.setTag(null);

        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);

        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);

        this.actionIcon = (PressEffectImageView) bindings[5];
        this.actionIcon.setTag(null);

        this.secondaryText = (TextView) bindings[6];
        this.secondaryText.setTag(null);

        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own overlaps all three masks 12, 13 and 14, so the next pass refreshes
            // every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean value = true;
        // Id 2 is the only accepted variable; any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            this.setRecommendation((RecommendCard) variable);
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public void setRecommendation(@Nullable RecommendCard recommendation) {
        this.recommendation = recommendation;

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean value;
        switch (localFieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // applying status, 1 for the user.
        case 0:
            value = this.onVisibleChanged((LiveData<Boolean>) object, fieldId);
            break;
        case 1:
            value = this.onUserChanged((LiveData<UserEntity>) object, fieldId);
            break;
        default:
            value = false;
        }
        return value;
    }

    private boolean onVisibleChanged(LiveData<Boolean> visibleData, int fieldId) {
        // fieldId 0 sets bit 1 and asks for a rebind; other ids do nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onUserChanged(LiveData<UserEntity> userData, int fieldId) {
        // Same pattern, but it sets bit 2, so only the user-driven group with mask 14 runs again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nicknameText = null;
        String dislike_people = null;
        String avatorUrl = null;
        boolean visibleValue = false;
        String likePeople = null;
        boolean emptyAvatorNickname = false;

        RecommendCard recommendItem = this.recommendation;
        Drawable buttonBackground = null;
        int visibilityValue = View.GONE;

        boolean actionEnable = false;
        ApplyClickListener applyClickListener = null;
        int secondaryVisibility = View.GONE;

        ItemClickListener actionListener = null;

        LiveData<Boolean> visibleData = null;
        Boolean boxedValue;

        int avatorDrawable;

        if ((dirtyFlags & 15L) != 0L) {

            // Runs for bits 1, 4 or 8. With a null card no status is registered and visibleValue
            // stays false, so the item shows the not-yet-applied look with a null click listener.
            if ((dirtyFlags & 13L) != 0L) {
                if (recommendItem != null) {
                    visibleData = recommendItem.getApplyingStatus();
                    if (this.mApplyListener == null) {
                        applyClickListener = new ApplyClickListener();
                        this.mApplyListener = applyClickListener;
                    }
                    // bindItem stores the card and returns the same instance, so the field keeps
                    // one listener that always points at the latest card.
                    applyClickListener = this.mApplyListener.bindItem(recommendItem);
                }

                // Registering on every pass moves the observation to the current card's LiveData,
                // or drops it when there is no card.
                this.updateLiveDataRegistration(0, visibleData);

                boxedValue = visibleData == null ? null : visibleData.getValue();
                // Compared by identity with Boolean.TRUE, so a null value counts as false.
                if (boxedValue == Boolean.TRUE) {
                    visibleValue = true;
                }

                if ((dirtyFlags & 13L) != 0L) {
                    if (visibleValue) {
                        dirtyFlags |= 32L | 128L | 2048L | 8192L;
                    } else {
                        dirtyFlags |= 16L | 64L | 1024L | 4096L;
                    }
                }

                // When visibleValue is true, the action icon is hidden, the secondary text is
                // shown, and the item is made unfocusable and unclickable. When it is false, the
                // reverse applies and clicks go to the card's onAddClick.
                visibilityValue = !visibleValue ? View.VISIBLE : View.GONE;

                if (visibleValue) {
                    avatorDrawable = R.drawable.bg_shape_30_color_bcc2d8_round;
                } else {
                    avatorDrawable = R.drawable.bg_shape_30_color_4826e8_round;
                }

                buttonBackground = this.getDrawableFromResource(this.itemLayout, avatorDrawable);
                secondaryVisibility = visibleValue ? View.VISIBLE : View.GONE;
                actionEnable = !visibleValue;
            }

            // Skipped when only a LiveData changed: a dirty value of 1 gives 1 & 12 = 0, so the
            // card's nickname text and close listener stay as last set. A null card sets both to
            // null.
            if ((dirtyFlags & 12L) != 0L) {
                if (recommendItem != null) {
                    dislike_people = recommendItem.getNickname();

                    if (this.mItemListener == null) {
                        actionListener = new ItemClickListener();
                        this.mItemListener = actionListener;
                    }
                    actionListener = this.mItemListener.bindItem(recommendItem);
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData<UserEntity> userData = null;

                if (recommendItem != null) {
                    // Slot 1 follows the card's user LiveData. A null card or null user leaves
                    // both the avatar URL and the name null.
                    userData = recommendItem.getUserInfo4();
                }

                this.updateLiveDataRegistration(1, userData);

                UserEntity user = userData == null ? null : userData.getValue();
                if (user != null) {
                    avatorUrl = user.getAvator();
                    likePeople = user.getNickname();
                }

                // TextUtils.isEmpty is true for a null name as well as an empty one, so a missing
                // user also gets the placeholder.
                emptyAvatorNickname = TextUtils.isEmpty(likePeople);

                if ((dirtyFlags & 14L) != 0L) {
                    if (emptyAvatorNickname) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

            }

        }

        // Fall back to a placeholder name when the user has no nickname
        if ((dirtyFlags & 14L) != 0L) {
            if (emptyAvatorNickname) {
                likePeople = this.nicknameView.getResources()
                        .getString(R.string.apply_friend_user);
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // setOnClick also applies actionEnable as the view's clickable state, so the disabled
            // look needs no separate call.
            ViewBindingAdapter.setBackground(this.itemLayout, buttonBackground);
            this.itemLayout.setFocusable(actionEnable);
            ViewBindingAdapter.setOnClick(this.itemLayout, applyClickListener, actionEnable);
            this.actionIcon.setVisibility(visibilityValue);
            this.secondaryText.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 12L) != 0L) {
            // The close listener goes on actionButton, while actionText shows the card's own
            // nickname rather than the user's.
            this.actionButton.setOnClickListener(actionListener);
            TextViewBindingAdapter.setText(this.actionText, dislike_people);
        }
        if ((dirtyFlags & 14L) != 0L) {
            // Passes the user's avatar URL, which may be null, with every other image option null
            // or 0.
            ViewBindingAdapters.loadImage(this.avatarImage, avatorUrl, (String) null,
                    (Drawable) null, (Drawable) null, 0);

            TextViewBindingAdapter.setText(this.nicknameView, likePeople);
        }
    }

    public static class ApplyClickListener implements View.OnClickListener {

        private RecommendCard recommendItem;

        /**
         * Returns null for a null card, so the view gets no listener instead of one whose onClick
         * would dereference a null card.
         */
        public ApplyClickListener bindItem(RecommendCard recommendItem) {
            this.recommendItem = recommendItem;
            return recommendItem == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.recommendItem.onAddClick(view);
        }
    }

    public static class ItemClickListener implements View.OnClickListener {

        private RecommendCard recommendItem;

        public ItemClickListener bindItem(RecommendCard recommendItem) {
            this.recommendItem = recommendItem;
            return recommendItem == null ? null : this;
        }

        /**
         * Forwards the clicked view to the card's onCloseClick; bindItem must have stored a
         * non-null card first.
         */
        @Override
        public void onClick(View view) {
            this.recommendItem.onCloseClick(view);
        }
    }
}
