/*
 * Implements the camera chat binding by locating every view of the layout once and tracking
 * changed inputs as bits in dirtyFlags. Setting a view model, or a change in one of five observed
 * LiveData values, sets a bit and requests a rebind. executeBindings snapshots and clears the mask
 * and re-registers only the LiveData whose bits are set. It then updates the countdown panel's
 * visibility and texts and the two tickers. It also hands the view models to the included
 * chatController and maskTips bindings and runs them. Bit 512 means a full rebind, and it
 * satisfies every mask test.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradeCameraChatViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.scrolllayout.ScrollLayout;

public class FragmentMasqueradeCameraChatBindingImpl extends FragmentMasqueradeCameraChatBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    /**
     * Maps view ids to slots 9 to 14 for views that are located by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is getTimerDigit(1), 2 getWarningTitle, 4 getShowWarning, 8 getWarningTip, 16
     * getTimerDigit(0), 32 and 64 the included bindings, 128 a new main view model, 256 a new
     * camera chat view model, 512 everything. The value starts at -1, but the constructor's
     * invalidateAll replaces it with 512.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout countDownContainer;
    @NonNull
    private final TextView countDownTitle;
    @NonNull
    private final TextView countDownSubtitle;
    @NonNull
    private final TickerView minuteTicker;
    @NonNull
    private final TickerView secondTicker;

    static {
        includedLayouts.setIncludes(1, new String[]{"masquerade_chat_controller_layout", "masquerade_pick_out_mask_tips_layout"},
                new int[]{7, 8},
                new int[]{R.layout.masquerade_chat_controller_layout, R.layout.masquerade_pick_out_mask_tips_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.camera_container, 9);
        viewIdMap.put(R.id.contacts_fragment_container, 10);
        viewIdMap.put(R.id.scroll_down_layout, 11);
        viewIdMap.put(R.id.count_down_dialog, 12);
        viewIdMap.put(R.id.count_down_dialog_add_friend_btn, 13);
        viewIdMap.put(R.id.count_down_dialog_cancel_btn, 14);
    }

    public FragmentMasqueradeCameraChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and included bindings by slot. Slots 0
        // to 6 are found by tag, 7 and 8 are the includes, and 9 to 14 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private FragmentMasqueradeCameraChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local field ids, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7, (FrameLayout)bindings[9], (FrameLayout)bindings[10], (MasqueradeChatControllerBinding)bindings[7], (FrameLayout)bindings[12], (PressEffectTextView)bindings[13], (PressEffectTextView)bindings[14], (MasqueradePickOutMaskTipsBinding)bindings[8], (RelativeLayout)bindings[1], (ScrollLayout)bindings[11]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Each captured tagged view has its lookup tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.countDownContainer = (LinearLayout)bindings[2];
        this.countDownContainer.setTag(null);
        this.countDownTitle = (TextView)bindings[3];
        this.countDownTitle.setTag(null);
        this.countDownSubtitle = (TextView)bindings[4];
        this.countDownSubtitle.setTag(null);
        this.minuteTicker = (TickerView)bindings[5];
        this.minuteTicker.setTag(null);
        this.secondTicker = (TickerView)bindings[6];
        this.secondTicker.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root, so bindView on the same view can find it again.
        this.setRootTag(root);
        // Sets bit 512 so the first executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 512 alone already passes every mask test in
            // executeBindings.
            this.dirtyFlags = 512L;
        }

        // The included bindings keep their own flags, so they are invalidated separately.
        this.chatController.invalidateAll();
        this.maskTips.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Also reports pending work when only an included binding has unapplied changes.
        if (this.chatController.hasPendingBindings()) {
            return true;
        } else if (this.maskTips.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 and 21 are the ids the setters below pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (14 == variableId) {
            this.setMainViewModel((MasqueradeMainViewModel)variable);
        } else if (21 == variableId) {
            this.setCameraChatViewModel((MasqueradeCameraChatViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 128 selects both ticker branches and the main view model that is handed to both
            // included bindings.
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it inline, so several setters
        // called in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setCameraChatViewModel(@Nullable MasqueradeCameraChatViewModel cameraChatViewModel) {
        this.cameraChatViewModel = cameraChatViewModel;
        synchronized(this) {
            // Bit 256 selects the warning title, show flag and warning tip, and the model passed
            // to chatController.
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle.
        this.chatController.setLifecycleOwner(lifecycleOwner);
        this.maskTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the first argument of an updateLiveDataRegistration call in
        // executeBindings: 0 is getTimerDigit(1), 1 getWarningTitle, 2 getShowWarning, 3
        // getWarningTip and 4 getTimerDigit(0). Ids 5 and 6 are cast to the included binding
        // types.
        switch(localFieldId) {
            case 0:
                return this.onMainTitleChanged((LiveData)object, fieldId);
            case 1:
                return this.onMainSubtitleChanged((LiveData)object, fieldId);
            case 2:
                return this.onCameraChatVisibleChanged((LiveData)object, fieldId);
            case 3:
                return this.onCountDownTitleChanged((LiveData)object, fieldId);
            case 4:
                return this.onCountDownSubtitleChanged((LiveData)object, fieldId);
            case 5:
                return this.onChatControllerChanged((MasqueradeChatControllerBinding)object, fieldId);
            case 6:
                return this.onMaskTipsChanged((MasqueradePickOutMaskTipsBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached for local field 0, the getTimerDigit(1) LiveData, and sets bit 1 so secondTicker is
     * rebound. Only field id 0, a whole-value change, counts; any other id returns false and
     * nothing is marked.
     */
    private boolean onMainTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Reached for local field 1, getWarningTitle; bit 2 rebinds countDownTitle.
     */
    private boolean onMainSubtitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Reached for local field 2, getShowWarning; bit 4 rebinds the countDownContainer visibility.
     */
    private boolean onCameraChatVisibleChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Reached for local field 3, getWarningTip; bit 8 rebinds countDownSubtitle.
     */
    private boolean onCountDownTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Reached for local field 4, getTimerDigit(0); bit 16 rebinds minuteTicker.
     */
    private boolean onCountDownSubtitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Bit 32 makes dirtyFlags non-zero, so a rebind is pending. The included binding itself is
     * executed at the end of every executeBindings pass.
     */
    private boolean onChatControllerChanged(MasqueradeChatControllerBinding chatController, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Same as above for maskTips, using bit 64.
     */
    private boolean onMaskTipsChanged(MasqueradePickOutMaskTipsBinding maskTips, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MasqueradeMainViewModel mainViewModel = this.mainViewModel;
        MasqueradeCameraChatViewModel cameraChatViewModel = this.cameraChatViewModel;
        LiveData countDownSubtitleLiveData;
        String countDownSubtitle = null;
        String countDownTitleValue = null;
        boolean cameraChatVisibleValue = false;
        int countDownVisibility = View.VISIBLE;
        String secondTickerText = null;
        String minuteTickerText = null;
        // 657 = 512 + 128 + 16 + 1: a full rebind, a new main view model, or a change in either
        // timer digit. For example, after setMainViewModel alone the mask is 128, so both ticker
        // branches below run and none of the camera chat branches do.
        if ((657L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 641L) != 0L) {
                LiveData secondTickerLiveData = null;
                if (mainViewModel != null) {
                    // A null main view model leaves both the LiveData and the ticker text null.
                    secondTickerLiveData = mainViewModel.getTimerDigit(1);
                }

                // Re-points local field 0 at the current LiveData, so a replaced view model stops
                // feeding the old source.
                this.updateLiveDataRegistration(0, secondTickerLiveData);
                if (secondTickerLiveData != null) {
                    secondTickerText = (String)secondTickerLiveData.getValue();
                }
            }

            // 656 = 512 + 128 + 16.
            if ((dirtyFlags & 656L) != 0L) {
                LiveData minuteTickerLiveData = null;
                if (mainViewModel != null) {
                    minuteTickerLiveData = mainViewModel.getTimerDigit(0);
                }

                this.updateLiveDataRegistration(4, minuteTickerLiveData);
                if (minuteTickerLiveData != null) {
                    minuteTickerText = (String)minuteTickerLiveData.getValue();
                }
            }
        }

        // 782 = 512 + 256 + 8 + 4 + 2: a full rebind, a new camera chat view model, or a change in
        // the warning tip, show flag or title.
        if ((782L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 770L) != 0L) {
                LiveData countDownTitleLiveData = null;
                if (cameraChatViewModel != null) {
                    countDownTitleLiveData = cameraChatViewModel.getWarningTitle();
                }

                this.updateLiveDataRegistration(1, countDownTitleLiveData);
                if (countDownTitleLiveData != null) {
                    countDownTitleValue = (String)countDownTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 772L) != 0L) {
                LiveData cameraChatVisibleLiveData = null;
                if (cameraChatViewModel != null) {
                    cameraChatVisibleLiveData = cameraChatViewModel.getShowWarning();
                }

                this.updateLiveDataRegistration(2, cameraChatVisibleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, and false hides the
                // countdown panel.
                cameraChatVisibleValue = ViewDataBinding.safeUnbox(cameraChatVisibleLiveData != null ? (Boolean)cameraChatVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 772L) != 0L) {
                    if (cameraChatVisibleValue) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // A true value keeps View.VISIBLE.
                if (!cameraChatVisibleValue) {
                    countDownVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 776L) != 0L) {
                countDownSubtitleLiveData = null;
                if (cameraChatViewModel != null) {
                    countDownSubtitleLiveData = cameraChatViewModel.getWarningTip();
                }

                this.updateLiveDataRegistration(3, countDownSubtitleLiveData);
                if (countDownSubtitleLiveData != null) {
                    countDownSubtitle = (String)countDownSubtitleLiveData.getValue();
                }
            }
        }

        // 640 = 512 + 128, so the included bindings receive the main view model only when it was
        // set or on a full rebind.
        if ((dirtyFlags & 640L) != 0L) {
            this.chatController.setMainViewModel(mainViewModel);
            this.maskTips.setMainViewModel(mainViewModel);
        }

        // 768 = 512 + 256.
        if ((768L & dirtyFlags) != 0L) {
            this.chatController.setCameraChatViewModel(cameraChatViewModel);
        }

        if ((dirtyFlags & 772L) != 0L) {
            // For example, getShowWarning emitting false sets bit 4. Only the 772 tests match, so
            // countDownVisibility becomes GONE and no other view in this layout is touched before
            // the included bindings run.
            this.countDownContainer.setVisibility(countDownVisibility);
        }

        if ((dirtyFlags & 770L) != 0L) {
            // A null view model or an empty LiveData passes a null title through to the TextView.
            TextViewBindingAdapter.setText(this.countDownTitle, countDownTitleValue);
        }

        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.countDownSubtitle, countDownSubtitle);
        }

        // Ticker setup runs only on a full rebind
        if ((dirtyFlags & 512L) != 0L) {
            // Runs before the text branches below, so on the first pass the character list and
            // font are in place before the first digit is shown.
            ViewBindingAdapters.setCharacterLists(this.minuteTicker, TickerUtils.provideNumberList());
            ViewBindingAdapters.setFontFamily(this.minuteTicker, R.font.numfont);
            ViewBindingAdapters.setCharacterLists(this.secondTicker, TickerUtils.provideNumberList());
            ViewBindingAdapters.setFontFamily(this.secondTicker, R.font.numfont);
        }

        if ((dirtyFlags & 656L) != 0L) {
            // 656 and 641 both contain 512 and 128, so both tickers update together on a model
            // change but separately when only one digit's LiveData changes.
            ViewBindingAdapters.setText(this.minuteTicker, minuteTickerText, true);
        }

        if ((dirtyFlags & 641L) != 0L) {
            ViewBindingAdapters.setText(this.secondTicker, secondTickerText, true);
        }

        // The included bindings run on every pass, whatever this binding's flags hold.
        executeBindingsOn(this.chatController);
        executeBindingsOn(this.maskTips);
    }
}
