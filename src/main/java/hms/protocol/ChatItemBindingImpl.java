/*
 * Concrete binding for aio_chat_item that locates its views once, keeps the root LinearLayout
 * privately, and accepts an IMMessage without updating any view from it. The static table assigns
 * slots 1 to 18 to view ids, and mapBindings fills a 19-slot array with the root in slot 0. The
 * private constructor then casts each slot into the parent's field order. Dirty flags live in one
 * long guarded by the instance lock: invalidateAll sets them, hasPendingBindings tests them and
 * executeBindings clears them.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.videocall.R;

public class ChatItemBindingImpl extends ChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.customMessage maps to 18, so bindings[18] becomes the first constructor
        // argument and the customMessage field, while R.id.systemMessage at slot 1 is passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.systemMessage, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftTail, 3);
        sViewsWithIds.put(R.id.leftAvatarLayout, 4);
        sViewsWithIds.put(R.id.leftAvatar, 5);
        sViewsWithIds.put(R.id.leftNickName, 6);
        sViewsWithIds.put(R.id.leftMessage, 7);
        sViewsWithIds.put(R.id.rightPanel, 8);
        sViewsWithIds.put(R.id.rightTail, 9);
        sViewsWithIds.put(R.id.rightNickName, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.sendStatus, 12);
        sViewsWithIds.put(R.id.sending, 13);
        sViewsWithIds.put(R.id.sendError, 14);
        sViewsWithIds.put(R.id.rightMessage, 15);
        sViewsWithIds.put(R.id.rightAvatarLayout, 16);
        sViewsWithIds.put(R.id.rightAvatar, 17);
        sViewsWithIds.put(R.id.customMessage, 18);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root slot plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[18]
            , (com.tencent.videocall.widget.BezierImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.videocall.widget.BezierImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tencent.melonteam.qmui.layout.QMUIFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which has no field in the parent, so it is kept here;
        // its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and leaves 0x1 clear. Any nonzero value counts as pending in
                // hasPendingBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setMessage through an unchecked cast, so a value that is not an IMMessage
        // throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setMessage((IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable IMMessage Message) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a concurrent invalidateAll from
        // being lost. No view is updated from the captured value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
