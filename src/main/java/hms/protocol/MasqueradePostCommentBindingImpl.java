/*
 * Implements the post-comment binding. It maps the layout's views, attaches two click listeners,
 * and sends their clicks to the post-call view model's dislike and like actions, using ids read
 * from the main view model. Dirty bits are updated under a lock on this: bit 1 marks the main view
 * model as set, bit 2 the post-call view model, and bit 4 a full invalidation. executeBindings
 * acts only on bit 4, so setting either view model changes no view. Instead, clicks read both
 * fields at click time, which keeps the listeners valid when the view models change.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradePostCallViewModel;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;

public class MasqueradePostCommentBindingImpl extends MasqueradePostCommentBinding
        implements
            BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the view with id comment_selector at index 3 of the mapped array. The constructor reads
     * indexes 0 to 2 as the root and the two selectors, which gives the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_selector, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout root2;

    @NonNull
    private final PressEffectLinearLayout commentSelectorOne;

    @NonNull
    private final PressEffectLinearLayout commentSelectorTwo;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    public MasqueradePostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));

    }

    private MasqueradePostCommentBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Passes 0 observable slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3]);

        this.root2 = (LinearLayout) bindings[0];
        this.root2.setTag(null);

        this.commentSelectorOne = (PressEffectLinearLayout) bindings[1];
        this.commentSelectorOne.setTag(null);

        this.commentSelectorTwo = (PressEffectLinearLayout) bindings[2];
        this.commentSelectorTwo.setTag(null);

        setRootTag(root);

        // Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on.
        // Both are created once and kept for the life of the binding.
        this.firstClickListener = new BindingClickListener(this, 1);

        this.secondClickListener = new BindingClickListener(this, 2);

        // Schedules the first binding pass, which is the pass that attaches the two listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 4 drops any view-model bits. That changes nothing, because
            // executeBindings tests only bit 4.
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

    /**
     * Lets generic code set a variable by id: 14 goes to setMainViewModel and 21 to
     * setPostCallViewModel. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean value;
        if (14 == variableId) {
            this.setMainViewModel((MasqueradeMainViewModel) variable);
            value = true;
        } else if (21 == variableId) {
            this.setPostCallViewModel((MasqueradePostCallViewModel) variable);
            value = true;
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel) {

        this.mainViewModel = mainViewModel;

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        // Notifies under the same id that setVariable maps to this property, then requests a
        // rebind even though no view reads the model.
        this.notifyPropertyChanged(14);
        super.requestRebind();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter running at
            // the same time sets its bit for the next pass and the change is kept.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MasqueradeMainViewModel mainViewModel = this.mainViewModel;
        MasqueradePostCallViewModel postCallViewModel = this.postCallViewModel;

        // Only the invalidation bit attaches the listeners. For example, a dirty value of 2 after
        // setPostCallViewModel gives 2 & 4 = 0 and skips this block.
        if ((dirtyFlags & 4L) != 0L) {
            this.commentSelectorOne.setOnClickListener(this.firstClickListener);
            this.commentSelectorTwo.setOnClickListener(this.secondClickListener);
        }
    }

    // Source ids match the listeners created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
        // Source 1 is the first selector and calls dislikeUser with the main view model's friend
        // and room ids. If either view model is still null, the click is ignored.
        case 1: {
            MasqueradeMainViewModel mainViewModel = this.mainViewModel;
            MasqueradePostCallViewModel postCallViewModel = this.postCallViewModel;

            boolean viewModelNotNull = postCallViewModel != null;
            boolean mainViewModelNotNull = mainViewModel != null;

            if (viewModelNotNull && mainViewModelNotNull) {
                postCallViewModel.dislikeUser(mainViewModel.getFriendId(), mainViewModel.getRoomId());
            }
            break;
        }
        // Source 2 is the second selector and calls likeUser with the same ids, under the same
        // null check.
        case 2: {
            MasqueradeMainViewModel mainViewModel = this.mainViewModel;
            MasqueradePostCallViewModel postCallViewModel = this.postCallViewModel;

            boolean viewModelNotNull = postCallViewModel != null;
            boolean mainViewModelNotNull = mainViewModel != null;

            if (viewModelNotNull && mainViewModelNotNull) {
                postCallViewModel.likeUser(mainViewModel.getFriendId(), mainViewModel.getRoomId());
            }
            break;
        }
        }
    }
}
