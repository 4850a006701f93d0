/*
 * Drives the online-status input layout from an OnlineStatusInputViewModel. A status-text LiveData
 * fills the input box and the tip and decides the title. An integer state LiveData chooses which
 * of the status text, the input row and the tip are shown. Setters and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings re-reads what those bits cover,
 * re-registers slot 0 (status) and slot 1 (state), and writes only the views whose mask matches.
 * One click listener instance is kept and re-pointed at each new view model.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.parse.R;
import com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel;

public class OnlineStatusInputBindingImpl extends OnlineStatusInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is the only view with an id but no bound expression; it fills slot 6 and is
        // passed on as statusIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnlineStatusInputClickListener mViewModelOnInputClickListener;

    public OnlineStatusInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnlineStatusInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.tencent.videocall.trtc.widget.PressEffectTextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.statusText.setTag(null);
        this.statusInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 is the input row, whose visibility follows the state.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 21 is this layout's view model variable id; any other id returns false.
        if (21 == variableId) {
            setViewModel((OnlineStatusInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineStatusInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd, 0xe and 0xf, so a new view model refreshes every
            // view and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status text and slot 1 the state, matching the updateLiveDataRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibilityChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(android.arch.lifecycle.LiveData<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(android.arch.lifecycle.LiveData<java.lang.Integer> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineStatusInputViewModel viewModel = mViewModel;
        String titleTextValue = null;
        // Starts at 1 and is cleared below only when the state is non-zero or the status is not
        // empty.
        int showTodayTitle = 1;
        OnlineStatusInputClickListener viewModelOnInputClick;
        String viewModelStatusGetValue;
        boolean statusEmpty;
        LiveData<Integer> viewModelVisibility;
        Integer viewModelVisibilityGetValue;
        int stateIsZero;
        int mboundView4Visibility;
        int tipTextVisibility;
        int statusTextVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener is rebuilt only when the view model changed or everything is invalid. A
            // null view model leaves it null, so the tip gets no click handler.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                OnlineStatusInputClickListener listener;
                if (mViewModelOnInputClickListener == null) {
                    listener = new OnlineStatusInputClickListener();
                    mViewModelOnInputClickListener = listener;
                } else {
                    listener = mViewModelOnInputClickListener;
                }
                viewModelOnInputClick = listener.setValue(viewModel);
            } else {
                viewModelOnInputClick = null;
            }
            LiveData<String> viewModelStatus;
            // The status is read on every pass, even when only the state changed, because
            // statusEmpty feeds the title.
            if (viewModel != null) {
                viewModelStatus = viewModel.getStatusText();
            } else {
                viewModelStatus = null;
            }
            updateLiveDataRegistration(0, viewModelStatus);
            if (viewModelStatus != null) {
                viewModelStatusGetValue = viewModelStatus.getValue();
            } else {
                viewModelStatusGetValue = null;
            }
            // Null and the empty string both count as empty.
            statusEmpty = TextUtils.isEmpty(viewModelStatusGetValue);
            // Bits from 0x10 upward exist only in this local copy and just record which branch was
            // taken; mDirtyFlags never holds them.
            if ((dirtyFlags & 0xdL) != 0) {
                if (statusEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (statusEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            long stateDirty = dirtyFlags & 0xeL;
            if (stateDirty != 0) {
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getState();
                } else {
                    viewModelVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                } else {
                    viewModelVisibilityGetValue = null;
                }
                // safeUnbox turns a missing state into 0. For example, state 1 shows the status
                // text and the input row and hides the tip. State 0 shows only the tip, and any
                // other value hides all three.
                int state = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
                int showInputLayout;
                if (state == 1) {
                    showInputLayout = 1;
                } else {
                    showInputLayout = 0;
                }
                int showStatusText;
                if (state == 1) {
                    showStatusText = 1;
                } else {
                    showStatusText = 0;
                }
                if (state == 0) {
                    stateIsZero = 1;
                } else {
                    stateIsZero = 0;
                }
                if (stateDirty != 0) {
                    if (showInputLayout != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (showStatusText != 0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (stateIsZero != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                mboundView4Visibility = showInputLayout != 0 ? View.VISIBLE : View.GONE;
                tipTextVisibility = stateIsZero != 0 ? View.VISIBLE : View.GONE;
                statusTextVisibility = showStatusText != 0 ? View.VISIBLE : View.GONE;
            } else {
                // With only the status dirty these visibilities stay 0, but they are written only
                // under mask 0xe, so nothing applies them.
                viewModelVisibility = null;
                viewModelVisibilityGetValue = null;
                stateIsZero = 0;
                statusTextVisibility = 0;
                tipTextVisibility = 0;
                mboundView4Visibility = 0;
            }
        } else {
            viewModelOnInputClick = null;
            viewModelVisibility = null;
            viewModelStatusGetValue = null;
            viewModelVisibilityGetValue = null;
            stateIsZero = 0;
            statusTextVisibility = 0;
            statusEmpty = false;
            tipTextVisibility = 0;
            mboundView4Visibility = 0;
        }
        // Under mask 0xd the tip shows the status text, or the click_this_to_set_status string
        // when the status is empty.
        String tipTextValue = (dirtyFlags & 0xdL) != 0
                ? statusEmpty ? this.tipText.getResources().getString(com.tencent.videocall.R.string.click_this_to_set_status) : viewModelStatusGetValue
                : null;
        // Bit 0x2000 is set whenever the status read on this pass is empty. The state is then read
        // again, so an empty status with a non-zero state falls back to the my_status title.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelVisibility = viewModel.getState();
            }
            updateLiveDataRegistration(1, viewModelVisibility);
            if (ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : viewModelVisibilityGetValue) != 0) {
                showTodayTitle = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (showTodayTitle != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // With a non-empty status this value is overwritten to 0 just below.
            showTodayTitle = stateIsZero;
        }
        long titleDirty = dirtyFlags & 0xfL;
        if (titleDirty != 0) {
            // "today" title only while the status is empty and the state is 0
            if (!statusEmpty) {
                showTodayTitle = 0;
            }
            if (titleDirty != 0) {
                if (showTodayTitle != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            Resources resources;
            int titleRes;
            // For example, an empty status with state 0 gives today_status. A status of "busy"
            // gives my_status whatever the state, and an empty status with state 1 also gives
            // my_status.
            if (showTodayTitle != 0) {
                resources = this.titleText.getResources();
                titleRes = com.tencent.videocall.R.string.today_status;
            } else {
                resources = this.titleText.getResources();
                titleRes = com.tencent.videocall.R.string.my_status;
            }
            titleTextValue = resources.getString(titleRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tipText.setVisibility(tipTextVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.statusInput, viewModelStatusGetValue);
            TextViewBindingAdapter.setText(this.tipText, tipTextValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Under mask 0xc the tip gets the shared listener, or null when there is no view
            // model.
            this.tipText.setOnClickListener(viewModelOnInputClick);
        }
    }
    /**
     * Kept in mViewModelOnInputClickListener and reused across passes. setValue returns null for a
     * null view model so that no handler is attached, and onClick forwards the clicked view to
     * onInputClick.
     */
    public static class OnlineStatusInputClickListener implements android.view.View.OnClickListener{
        private com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel value;
        public OnlineStatusInputClickListener setValue(com.tencent.videocall.maintab.viewmodel.OnlineStatusInputViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInputClick(arg0); 
        }
    }
    // dirty flag bits: 0x1 status, 0x2 state, 0x4 viewModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
