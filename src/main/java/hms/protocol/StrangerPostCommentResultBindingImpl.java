/*
 * Shows the outcome of the post-call rating as an icon and a label. The post-call view model's
 * like-state LiveData is observed as local id 0. Its changes, a new view model or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then picks the string and
 * drawable from that state and writes both views together.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;

public class StrangerPostCommentResultBindingImpl extends StrangerPostCommentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // null means no view gets a fixed id slot; all three are located by binding tags.
        sViewsWithIds = null;
    }

    /**
     * 0x1 flags a like-state change, 0x2 a new view model and 0x4 invalidateAll; executeBindings
     * tests all three together with 0x7.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final LinearLayout rootLayout;

    public StrangerPostCommentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StrangerPostCommentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // One observed local field: the like-state LiveData, registered as id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) os[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) os[2];
        this.labelView.setTag(null);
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
        // 21 matches the id the setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (21 == variableId) {
            setPostCallViewModel((StrangerPostCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostCallViewModel(@Nullable StrangerPostCallViewModel postCallViewModel) {
        this.postCallViewModel = postCallViewModel;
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
                return onChangeResultCode((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultCode(LiveData<java.lang.Integer> strangerPostCallViewModelResultCode, int fieldId) {
        // Only change id 0 counts; setting 0x1 and returning true makes the library request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangerPostCallViewModel postCallViewModel = this.postCallViewModel;
        Drawable resultDrawable = null;
        String resultText;

        // Any flag recomputes both outputs, since the icon and the label derive from the one
        // result code.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> resultCode;
            if (postCallViewModel != null) {
                resultCode = postCallViewModel.getLikeState();
            } else {
                resultCode = null;
            }
            // Registering before reading routes later like-state changes back through
            // onChangeResultCode; with no view model, null is registered and the previous
            // observation is dropped.
            updateLiveDataRegistration(0, resultCode);

            // a result code of 1 means the call was rated as disappointing
            boolean isDispoint = ViewDataBinding.safeUnbox(resultCode != null ? resultCode.getValue() : null) == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDispoint) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox maps a null value to 0, so a missing view model or an unset state gives
            // the satisfied string and the stranger_like drawable. A value of 1 gives dispoint and
            // stranger_unlike, and any other value, such as 2, is treated like 0.
            Resources labelViewResources = labelView.getResources();
            resultText = labelViewResources.getString(isDispoint ? R.string.dispoint : R.string.satisfied);
            resultDrawable = getDrawableFromResource(iconView, isDispoint ? R.drawable.stranger_unlike : R.drawable.stranger_like);
        } else {
            resultText = null;
        }
        // Uses the same mask as the computation, so the null resultText of the else branch is
        // never written to the label.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, resultDrawable);
            TextViewBindingAdapter.setText(this.labelView, resultText);
        }
    }
}
