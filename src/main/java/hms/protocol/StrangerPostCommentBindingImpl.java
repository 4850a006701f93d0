/*
 * Implements the like and dislike row for the stranger_call_post_comment layout. The constructor
 * maps three tagged views plus commentSelector, and wraps click source ids 1 and 2 in
 * BindingClickListener objects; the first executeBindings pass attaches these to the two buttons.
 * Clicks return through _internalCallbackOnClick, which reads both view models at click time and
 * passes the friend and room ids of the main view model to the post-call view model. No LiveData
 * is observed, so the view model setters only record flags and notify the property.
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
import com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel;
import com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;

public class StrangerPostCommentBindingImpl extends StrangerPostCommentBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only commentSelector gets a fixed slot, slot 3; slots 0 to 2 are found by binding tags,
        // out of the 4 slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_selector, 3);
    }

    /**
     * 0x1 and 0x2 are set by the two view model setters and 0x4 by invalidateAll; executeBindings
     * acts on 0x4 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final PressEffectLinearLayout likeButton;
    @NonNull
    private final PressEffectLinearLayout dislikeButton;
    @NonNull
    private final LinearLayout resultLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public StrangerPostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StrangerPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) os[3]
            );
        this.resultLayout = (LinearLayout) os[0];
        this.resultLayout.setTag(null);
        this.likeButton = (PressEffectLinearLayout) os[1];
        this.likeButton.setTag(null);
        this.dislikeButton = (PressEffectLinearLayout) os[2];
        this.dislikeButton.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 for the listener put on likeButton, and 2 for the one on dislikeButton.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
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
        // 14 and 21 are the ids each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a wrong type fails at the cast.
        if (14 == variableId) {
            setCallMainViewModel((StrangerCallMainViewModel) variable);
        }
        else if (21 == variableId) {
            setPostCallViewModel((StrangerPostCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallMainViewModel(@Nullable StrangerCallMainViewModel callMainViewModel) {
        this.callMainViewModel = callMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
        com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel postCallViewModel = this.postCallViewModel;
        // Listeners are attached on the pass after invalidateAll. Later view model changes need no
        // rebind, since the click handler reads the fields when a click arrives.
        if ((dirtyFlags & 0x4L) != 0) {
            this.likeButton.setOnClickListener(mCallback1);
            this.dislikeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel postCallViewModel = this.postCallViewModel;
                // A click that comes before both view models are set does nothing.
                boolean postCallViewModelJavaLangObjectNull = (postCallViewModel) != (null);
                boolean callMainViewModelJavaLangObjectNull = (callMainViewModel) != (null);
                if (postCallViewModelJavaLangObjectNull && callMainViewModelJavaLangObjectNull) {

                    // Source 2 calls sendLike with the main view model's friend and room ids as
                    // they are at the moment of the click.
                    postCallViewModel.sendLike(callMainViewModel.getFriendId(), callMainViewModel.getRoomId());
                }
                break;
            }
            case 1: {
                com.tencent.videocall.call.stranger.viewmodel.StrangerCallMainViewModel callMainViewModel = this.callMainViewModel;
                com.tencent.videocall.call.stranger.viewmodel.StrangerPostCallViewModel postCallViewModel = this.postCallViewModel;
                boolean postCallViewModelJavaLangObjectNull = (postCallViewModel) != (null);
                boolean callMainViewModelJavaLangObjectNull = (callMainViewModel) != (null);
                if (postCallViewModelJavaLangObjectNull && callMainViewModelJavaLangObjectNull) {

                    // Source 1 calls sendUnlike with the same two ids.
                    postCallViewModel.sendUnlike(callMainViewModel.getFriendId(), callMainViewModel.getRoomId());
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
}
