/*
 * Fills the panel_stranger_userinfo views from a LiveProfileInfo. setProfileInfo stores the
 * profile and raises a dirty bit, and executeBindings then writes the nickname, avatar, gender
 * icon and distance in one pass. The binding observes no fields, so a change inside the profile
 * object shows only after setProfileInfo is called again or the binding is invalidated.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;

public class StrangerUserInfoPanelBindingImpl extends StrangerUserInfoPanelBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only R.id.avatar is mapped by id, to slot 5, which
        // becomes avatarFrame.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.videocall.widget.BezierImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StrangerUserInfoPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from views that carry expressions and 5 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StrangerUserInfoPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The id-only slot 5 keeps its tag, while the views that carry expressions get their tags
        // reset to null after lookup.
        this.nicknameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.videocall.widget.BezierImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs with the profile
        // still null and clears every bound view.
        invalidateAll();
    }

    /**
     * 0x2 lies within mask 0x3, so a full invalidation refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Variable id 7 is the only one accepted, and a value of another type fails the cast; other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setProfileInfo((LiveProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also lies within mask 0x3, so setting a profile and invalidating lead to the same
     * full refresh.
     */
    @Override
    public void setProfileInfo(@Nullable LiveProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits raised during the pass schedule a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileInfoNickname = null;
        com.tencent.videocall.live.profile.model.LiveProfileInfo profileInfo = mProfileInfo;
        java.lang.String profileInfoDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile both strings stay null, so the text views are emptied and
                // the avatar and gender adapters receive null.
                if (profileInfo != null) {
                    // read profileInfo.nickname
                    profileInfoNickname = profileInfo.nickname;
                    // read profileInfo.distance
                    profileInfoDistance = profileInfo.distance;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nicknameText shows the nickname and mboundView4 the distance; mboundView1 and
            // mboundView3 take the avatar and gender icon from the whole profile.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, profileInfoNickname);
            ViewBindingAdapters.loadUserAvatar(this.mboundView1, (com.tencent.melonteam.userframework.model.db.UserEntity) null, profileInfo);
            StrangerCallBindingAdapter.setGenderIcon(this.mboundView3, profileInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileInfoDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
