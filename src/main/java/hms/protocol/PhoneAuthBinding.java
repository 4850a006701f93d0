/*
 * Connects a phone-verification layout to a PhoneAuthViewModel: eight LiveData values from the
 * view model drive two edit fields, a submit button, a next button, a hint, a tip and an action
 * layout, while click and text-change events flow back into the view model. Changes are recorded
 * as bits in mDirtyFlags under the object's lock: invalidateAll sets bit 512, setViewModel sets
 * 256, and each LiveData slot 0 to 7 sets its own bit, 1 to 128, through onFieldChange.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask they
 * hit. Listeners reach the view model through numbered source ids handled in the two
 * _internalCallback methods.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.parse.R;
import com.tencent.videocall.business.certification.viewmodel.PhoneAuthViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * Implements both callback interfaces so that each BindingClickListener and BindingTextWatcher
 * built in the constructor reports back here with its own source id.
 */
public class PhoneAuthBinding extends PhoneAuthBindingBase implements BindingClickListener.ClickHandler,
        BindingTextWatcher.TextChangeHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their indices in the bindings
     * array; entries 9 to 11 fill the last three views passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final PressEffectTextView submitButton;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final Button nextButton;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mPhoneTextWatcher;
    @Nullable
    private final View.OnClickListener mSubmitListener;
    @Nullable
    private final View.OnClickListener mNextListener;
    @Nullable
    private final View.OnClickListener mBackListener;
    @Nullable
    private final View.OnClickListener mLayoutListener;
    @Nullable
    private final View.OnClickListener mHelpListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCodeTextWatcher;
    /**
     * Pending-change bits; starts at -1 (every bit set) and is replaced by 512 from invalidateAll
     * during construction. Read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView helpText;
    @NonNull
    private final RelativeLayout actionLayout;

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.tencent.videocall.R.id.title_prompt, 10);
        sViewsWithIds.put(com.tencent.videocall.R.id.tips_86, 11);
    }

    public PhoneAuthBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree into a 12-entry array, indices 0 to 11, which
        // the private constructor then casts into typed fields.
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private PhoneAuthBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching the eight cases in onFieldChange;
        // the six views passed up come from indices 5, 2, 4, 11, 9 and 10.
        super(component, view, 8, (AppCompatEditText)bindings[5], (AppCompatEditText)bindings[2], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[10]);
        // setTag(null) on each expression-bound view clears the tag that mapBindings used to
        // locate it, now that the view is held in a field.
        this.codeEdit.setTag(null);
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.helpText = (TextView)bindings[1];
        this.helpText.setTag(null);
        this.actionLayout = (RelativeLayout)bindings[3];
        this.actionLayout.setTag(null);
        this.submitButton = (PressEffectTextView)bindings[6];
        this.submitButton.setTag(null);
        this.hintText = (TextView)bindings[7];
        this.hintText.setTag(null);
        this.nextButton = (Button)bindings[8];
        this.nextButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.tipText.setTag(null);
        this.setRootTag(view);
        // Source ids given here must match the switch cases in _internalCallbackOnTextChanged and
        // _internalCallbackOnClick, otherwise the event is dropped.
        this.mPhoneTextWatcher = new BindingTextWatcher(this, 3);
        this.mSubmitListener = new BindingClickListener(this, 6);
        this.mNextListener = new BindingClickListener(this, 7);
        this.mBackListener = new BindingClickListener(this, 1);
        this.mLayoutListener = new BindingClickListener(this, 4);
        this.mHelpListener = new BindingClickListener(this, 2);
        this.mCodeTextWatcher = new BindingTextWatcher(this, 5);
        // Marks a full rebind as the last constructor step, after every listener field exists,
        // because that pass attaches them to the views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is the full-rebind bit; every mask in executeBindings includes it, so all texts,
            // states and listeners are refreshed on the next pass.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only variable id 21 is accepted, as the view model; any other id returns false.
        if(21 == variableId) {
            this.setViewModel((PhoneAuthViewModel)variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable PhoneAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 256 is part of every per-slot mask, so a new view model makes the next pass
            // re-read and re-register all eight LiveData values, but, lacking bit 512, it does not
            // reattach listeners.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration, and slot n sets
        // dirty bit 1 << n; for example slot 6 sets 64, which only mask 832 matches, so only
        // submitButton's enabled state is refreshed.
        switch(localFieldId) {
            case 0:
                return this.onPhoneChanged((LiveData)object, fieldId);
            case 1:
                return this.onEnabledChanged((LiveData)object, fieldId);
            case 2:
                return this.onCodeChanged((LiveData)object, fieldId);
            case 3:
                return this.onVisibleChanged((MutableLiveData)object, fieldId);
            case 4:
                return this.onHintChanged((MutableLiveData)object, fieldId);
            case 5:
                return this.onTipChanged((LiveData)object, fieldId);
            case 6:
                return this.onButtonEnabledChanged((LiveData)object, fieldId);
            case 7:
                return this.onErrorChanged((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 belongs to slot 0, which executeBindings fills from the view model's code text and
     * shows in codeEdit.
     */
    private boolean onPhoneChanged(LiveData<String> data, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id returns false, so no
        // rebind follows.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onEnabledChanged(LiveData<Boolean> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onCodeChanged(LiveData<String> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onVisibleChanged(MutableLiveData<Boolean> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 16 belongs to slot 4, the view model's tip text, which mask 784 routes to tipText.
     */
    private boolean onHintChanged(MutableLiveData<String> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 32 belongs to slot 5, the view model's phone text, which mask 800 routes to phoneEdit.
     */
    private boolean onTipChanged(LiveData<String> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onButtonEnabledChanged(LiveData<Boolean> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 128 belongs to slot 7, the view model's hint text, which mask 896 routes to hintText.
     */
    private boolean onErrorChanged(MutableLiveData<String> data, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a LiveData change arriving while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneAuthViewModel viewModel = this.viewModel;
        String codeValue;
        String submitValue;
        int actionVisibility;
        String tipValue;
        String phoneValue;
        boolean nextEnabled;
        int hintVisibility;
        String hintValue;
        boolean submitEnabled;
        int tipVisibility;
        // 1023 covers bits 1 through 512, so this block runs whenever any slot, the view model or
        // a full rebind is pending.
        if((1023L & dirtyFlags) != 0L) {
            // 769 is 512 | 256 | 1: slot 0 is refreshed on a full rebind, a new view model, or a
            // change to its own LiveData.
            if((769L & dirtyFlags) != 0L) {
                LiveData<String> data;
                if(viewModel != null) {
                    data = viewModel.getCodeText();
                } else {
                    data = null;
                }

                // Moves the slot 0 observer to the current LiveData, or drops it when there is
                // none, so the previous view model's LiveData no longer sets bit 1.
                this.updateLiveDataRegistration(0, data);
                if(data != null) {
                    codeValue = data.getValue();
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
            }

            if((770L & dirtyFlags) != 0L) {
                LiveData<Boolean> data;
                if(viewModel != null) {
                    data = viewModel.getNextEnabled();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(1, data);
                // A null view model, null LiveData or null value all end up false, leaving the
                // next button disabled.
                Boolean value = data != null?(Boolean)data.getValue():null;
                nextEnabled = value == Boolean.TRUE;
            } else {
                nextEnabled = false;
            }

            if((772L & dirtyFlags) != 0L) {
                LiveData<String> data;
                if(viewModel != null) {
                    data = viewModel.getSubmitText();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(2, data);
                if(data != null) {
                    submitValue = data.getValue();
                } else {
                    submitValue = null;
                }
            } else {
                submitValue = null;
            }

            if((776L & dirtyFlags) != 0L) {
                MutableLiveData<Boolean> data;
                if(viewModel != null) {
                    data = viewModel.getActionVisible();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(3, data);
                Boolean value = data != null?(Boolean)data.getValue():null;
                boolean visible = value == Boolean.TRUE;
                if((776L & dirtyFlags) != 0L) {
                    if(visible) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // A null or false value hides the action layout.
                if(!visible) {
                    actionVisibility = View.GONE;
                } else {
                    actionVisibility = View.VISIBLE;
                }
            } else {
                actionVisibility = View.VISIBLE;
            }

            if((784L & dirtyFlags) != 0L) {
                MutableLiveData<String> data;
                if(viewModel != null) {
                    data = viewModel.getTipText();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(4, data);
                if(data != null) {
                    tipValue = data.getValue();
                } else {
                    tipValue = null;
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing tip hides tipText.
                boolean empty = TextUtils.isEmpty(tipValue);
                if((784L & dirtyFlags) != 0L) {
                    if(empty) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if(empty) {
                    tipVisibility = View.GONE;
                } else {
                    tipVisibility = View.VISIBLE;
                }
            } else {
                tipValue = null;
                tipVisibility = View.VISIBLE;
            }

            if((800L & dirtyFlags) != 0L) {
                LiveData<String> data;
                if(viewModel != null) {
                    data = viewModel.getPhoneText();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(5, data);
                if(data != null) {
                    phoneValue = data.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }

            if((832L & dirtyFlags) != 0L) {
                LiveData<Boolean> data;
                if(viewModel != null) {
                    data = viewModel.getSubmitEnabled();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(6, data);
                Boolean value = data != null?(Boolean)data.getValue():null;
                submitEnabled = value == Boolean.TRUE;
            } else {
                submitEnabled = false;
            }

            if((896L & dirtyFlags) != 0L) {
                MutableLiveData<String> data;
                if(viewModel != null) {
                    data = viewModel.getHintText();
                } else {
                    data = null;
                }

                this.updateLiveDataRegistration(7, data);
                if(data != null) {
                    hintValue = data.getValue();
                } else {
                    hintValue = null;
                }

                // Same rule for the hint: null or empty hides hintText, any other text makes it
                // visible.
                boolean empty = TextUtils.isEmpty(hintValue);
                if((896L & dirtyFlags) != 0L) {
                    if(empty) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                hintVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                hintValue = null;
                hintVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never shown, because each setter below is guarded by a mask that
            // would also have entered the block above.
            submitEnabled = false;
            codeValue = null;
            hintValue = null;
            submitValue = null;
            hintVisibility = View.VISIBLE;
            nextEnabled = false;
            tipValue = null;
            tipVisibility = View.VISIBLE;
            actionVisibility = View.VISIBLE;
            phoneValue = null;
        }

        // Views are updated only when their own mask matches, so a change to one LiveData leaves
        // the other views untouched.
        if((769L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, codeValue);
        }

        // listeners are attached only on the full rebind
        if((512L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged codeTextWatcher = this.mCodeTextWatcher;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            InverseBindingListener textAttrChanged = null;
            // The InverseBindingListener is null, so edits are not written into any LiveData;
            // typed text reaches the view model only through the onTextChanged callbacks with
            // source ids 5 and 3.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, beforeTextChanged, codeTextWatcher, afterTextChanged, textAttrChanged);
            this.containerLayout.setOnClickListener(this.mBackListener);
            this.helpText.setOnClickListener(this.mHelpListener);
            this.actionLayout.setOnClickListener(this.mLayoutListener);
            this.submitButton.setOnClickListener(this.mSubmitListener);
            this.nextButton.setOnClickListener(this.mNextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, beforeTextChanged, this.mPhoneTextWatcher, afterTextChanged, textAttrChanged);
        }

        if((776L & dirtyFlags) != 0L) {
            this.actionLayout.setVisibility(actionVisibility);
        }

        if((832L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

        if((772L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitValue);
        }

        if((896L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintValue);
            this.hintText.setVisibility(hintVisibility);
        }

        if((770L & dirtyFlags) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }

        if((800L & dirtyFlags) != 0L) {
            // Once the watchers are attached, setting text here or on codeEdit fires them, so a
            // changed LiveData text is passed back through onPhoneTextChanged or
            // onCodeTextChanged; TextViewBindingAdapter.setText skips text equal to what is shown,
            // so repeating the same value does not re-fire.
            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
        }

        if((784L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tipValue);
            this.tipText.setVisibility(tipVisibility);
        }

    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Both cases read this.viewModel at event time, so text typed while no view model is set
        // is ignored.
        switch(sourceId) {
            case 3: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onPhoneTextChanged(text);
                }
                break;
            }
            case 5: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onCodeTextChanged(text);
                }
                break;
            }
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Click sources are 1 containerLayout, 2 helpText, 4 actionLayout, 6 submitButton and 7
        // nextButton, each forwarded to the view model if one is set; other ids reach default and
        // do nothing.
        switch(sourceId) {
            case 1: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onContainerClick();
                }
                break;
            }
            case 2: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onHelpClick();
                }
                break;
            }
            case 4: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 6: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 7: {
                PhoneAuthViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }
            default:
                break;
        }

    }
}
