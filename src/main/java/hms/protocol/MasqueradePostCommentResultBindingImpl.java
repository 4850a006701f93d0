/*
 * Binds the post-call view model's match status to an icon and a label. The status LiveData is
 * observed in slot 0. When its value changes, onCountChanged sets dirty bit 1 and a rebind is
 * scheduled; setPostCallViewModel (bit 2) and invalidateAll (bit 4) also trigger one. Each
 * executeBindings pass reads the status again, registers the current LiveData, and sets both views
 * from that one value, so the icon and text stay in step.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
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
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;

public class MasqueradePostCommentResultBindingImpl extends MasqueradePostCommentResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is found by id, so the mapped array holds only the three views the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout root;

    @NonNull
    private final ImageView imageView;

    @NonNull
    private final TextView textView;

    public MasqueradePostCommentResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));

    }

    private MasqueradePostCommentResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Declares one observable slot, index 0, which holds the match-status LiveData.
        super(bindingComponent, root, 1);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);

        setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 4 loses nothing, because every pass tests mask 7, which
            // includes bit 4.
            this.mDirtyFlags = 4L;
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
        boolean value;
        // Id 21 is the only variable this layout accepts; any other id returns false.
        if (21 == variableId) {
            this.setPostCallViewModel((MasqueradePostCallViewModel) variable);
            value = true;
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public void setPostCallViewModel(@Nullable MasqueradePostCallViewModel postCallViewModel) {

        this.postCallViewModel = postCallViewModel;

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean value;
        switch (localFieldId) {
        case 0:
            // Slot 0 is the only registered observable, so any other slot id reports no change.
            value = this.onCountChanged((LiveData<Integer>) object, fieldId);
            break;
        default:
            value = false;
        }
        return value;
    }

    private boolean onCountChanged(LiveData<Integer> countData, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true to ask for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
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

        // Read once, outside the lock. A model set during this pass is picked up by the next pass
        // through bit 2.
        MasqueradePostCallViewModel model = this.postCallViewModel;

        String text = null;
        Drawable drawable = null;

        if ((dirtyFlags & 7L) != 0L) {

            // A null model gives a null LiveData, and registering null drops any observation left
            // over from the previous model.
            LiveData<Integer> countState = model == null ? null : model.getMatchStatus();
            this.updateLiveDataRegistration(0, countState);

            // safeUnbox turns a missing value into 0, so until the status arrives the code takes
            // the branch for values other than 1.
            int count = ViewDataBinding.safeUnbox(countState == null ? null : countState.getValue());

            // Only the exact value 1 selects the dispoint string with the stranger_unlike
            // drawable. 0, 2 or any other value selects satisfied with stranger_like.
            boolean likeResult = count == 1;

            if ((dirtyFlags & 7L) != 0L) {
                if (likeResult) {
                    dirtyFlags |= 16L | 64L;
                } else {
                    dirtyFlags |= 8L | 32L;
                }
            }

            int bgDrawable;
            if (likeResult) {
                text = this.textView.getResources().getString(R.string.dispoint);
                bgDrawable = R.drawable.stranger_unlike;
            } else {
                text = this.textView.getResources().getString(R.string.satisfied);
                bgDrawable = R.drawable.stranger_like;
            }

            // Resolves the drawable through the image view, so the image view's context supplies
            // the resources.
            drawable = this.getDrawableFromResource(this.imageView, bgDrawable);
        }

        // Whenever bit 1, 2 or 4 was set, both views are written together from the values computed
        // above.
        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
