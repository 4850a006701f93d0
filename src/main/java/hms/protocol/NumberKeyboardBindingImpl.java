/*
 * Connects the number_keyboard layout to a ContactStateListener: each digit key and the backspace
 * key report a character to it, and the keyboard's root is shown or hidden from the listener's
 * isEnabled LiveData. The constructor locates all views through mapBindings, creates one
 * BindingClickListener per key and calls invalidateAll. setViewModel and LiveData changes set bits
 * in mDirtyFlags under the object's lock, and requestRebind schedules executeBindings. That method
 * takes and clears the bits, re-subscribes to the LiveData, sets visibility and, on a full
 * invalidation, attaches the click listeners. Clicks arrive in _internalCallbackOnClick, which
 * maps the source id to a character.
 */
package hms.protocol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.videocall.R;

/**
 * Acts as its own click handler, so every key listener routes back into this instance, which reads
 * viewModel at click time rather than at bind time.
 */
public class NumberKeyboardBindingImpl extends NumberKeyboardBinding implements BindingClickListener.ClickHandler {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only touch_area is looked up by view id, at index 12; mapBindings fills indices 0 to 11 from
     * the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listenerKey2;
    @Nullable
    private final android.view.View.OnClickListener listenerKey3;
    @Nullable
    private final android.view.View.OnClickListener listenerBackspace;
    @Nullable
    private final android.view.View.OnClickListener listenerKey1;
    @Nullable
    private final android.view.View.OnClickListener listenerKey6;
    @Nullable
    private final android.view.View.OnClickListener listenerKey9;
    @Nullable
    private final android.view.View.OnClickListener listenerKey0;
    @Nullable
    private final android.view.View.OnClickListener listenerKey4;
    @Nullable
    private final android.view.View.OnClickListener listenerKey7;
    @Nullable
    private final android.view.View.OnClickListener listenerKey5;
    @Nullable
    private final android.view.View.OnClickListener listenerKey8;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 12 is the highest slot, which is why the constructor asks mapBindings for 13
        // entries.
        sViewsWithIds.put(R.id.touch_area, 12);
    }

    public NumberKeyboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NumberKeyboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, used for the isEnabled LiveData. The array
        // order is not the key order: key0 comes from index 10, key1 to key9 from indices 1 to 9,
        // backspace from 11 and the touch area from 12.
        super(bindingComponent, root, 1
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[10]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[1]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[2]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[3]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[4]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[5]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[6]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[7]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[8]
                , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[9]
                , (com.tencent.videocall.trtc.widget.PressEffectImageView) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Resets the tags of the mapped key views to null once they have been located.
        this.key0.setTag(null);
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.backspaceKey.setTag(null);
        // Index 0 is the root FrameLayout; it has no public field and serves only as the target of
        // the visibility binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        listenerKey2 = new BindingClickListener(this, 2);
        listenerKey3 = new BindingClickListener(this, 3);
        // Backspace uses source id 11 and is handled like a digit key, sending '\b'.
        listenerBackspace = new BindingClickListener(this, 11);
        listenerKey1 = new BindingClickListener(this, 1);
        listenerKey6 = new BindingClickListener(this, 6);
        listenerKey9 = new BindingClickListener(this, 9);
        // The 0 key uses source id 10, matching its bindings index, so id 0 is never produced.
        listenerKey0 = new BindingClickListener(this, 10);
        listenerKey4 = new BindingClickListener(this, 4);
        listenerKey7 = new BindingClickListener(this, 7);
        listenerKey5 = new BindingClickListener(this, 5);
        listenerKey8 = new BindingClickListener(this, 8);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them to the keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone is enough because the 0x7 masks in
            // executeBindings include it and the 0x4 check attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id accepted for viewModel, the same one setViewModel passes to
        // notifyPropertyChanged. Other ids return false and the value is ignored.
        if (9 == variableId) {
            setViewModel((com.tencent.videocall.contacts.viewModel.ContactStateListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks only the viewModel bit; executeBindings treats it like the LiveData bit and
            // re-reads observeIsEnabled from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings; the new model is read there, not here.
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through updateLiveDataRegistration in
        // executeBindings; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a LiveData change reports. Setting 0x1 and returning true makes
            // the base class schedule a rebind; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means bits set while this pass runs are kept for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledGetValue = false;
        int viewModelIsEnable1View0GONE = 0;
        com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;
        android.arch.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;

        // 0x7 covers all three flags, so visibility is recomputed on a new model, a LiveData
        // change or a full invalidation. Example: setViewModel alone leaves flags 0x2, so this
        // block runs but the 0x4 listener block does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.observeIsEnabled();
                }
                // Registering a null LiveData drops any earlier subscription on local field 0, so
                // a model replaced by null no longer drives this view.
                updateLiveDataRegistration(0, viewModelIsEnabled);


                // A null LiveData, a null value or FALSE all leave the flag false.
                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.getValue()
                    viewModelIsEnabledGetValue = viewModelIsEnabled.getValue() == java.lang.Boolean.TRUE;
                }


                // read ViewModelIsEnable1View0GONE
                viewModelIsEnable1View0GONE = ((viewModelIsEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener objects never change, so they are attached only on a full invalidation, not
        // on every model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.key0.setOnClickListener(listenerKey0);
            this.key1.setOnClickListener(listenerKey1);
            this.key2.setOnClickListener(listenerKey2);
            this.key3.setOnClickListener(listenerKey3);
            this.key4.setOnClickListener(listenerKey4);
            this.key5.setOnClickListener(listenerKey5);
            this.key6.setOnClickListener(listenerKey6);
            this.key7.setOnClickListener(listenerKey7);
            this.key8.setOnClickListener(listenerKey8);
            this.key9.setOnClickListener(listenerKey9);
            this.backspaceKey.setOnClickListener(listenerBackspace);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied to the root, so the whole keyboard is VISIBLE when isEnabled holds TRUE and
            // GONE otherwise, including when no model is set.
            this.mboundView0.setVisibility(viewModelIsEnable1View0GONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the key's BindingClickListener in the constructor: 1 to 9
        // send the matching digit, 10 sends '0' and 11 sends '\b'. Any other id does nothing.
        switch(sourceId) {
            case 1:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    // Checked at click time, so a click before setViewModel, or after the model is
                    // set to null, is dropped.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('1'));
                    }
                    break;
                }
            case 2:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('2'));
                    }
                    break;
                }
            case 3:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('3'));
                    }
                    break;
                }
            case 4:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('4'));
                    }
                    break;
                }
            case 5:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('5'));
                    }
                    break;
                }
            case 6:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('6'));
                    }
                    break;
                }
            case 7:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('7'));
                    }
                    break;
                }
            case 8:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('8'));
                    }
                    break;
                }
            case 9:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('9'));
                    }
                    break;
                }
            // Source id 10 belongs to key0, the only digit case whose id differs from the
            // character it sends.
            case 10:
                {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onCharSelected(('0'));
                    }
                    break;
                }
            case 11:
                {
                    // backspace key: viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    com.tencent.videocall.contacts.viewModel.ContactStateListener viewModel = this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // Deletion is reported through the same onCharSelected call as the digits,
                        // as the backspace character.
                        viewModel.onCharSelected(('\b'));
                    }
                    break;
                }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
