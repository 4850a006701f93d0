/*
 * Binds the add-friend-by-ID screen to an AddFriendByIdViewModel: seven number boxes, a status
 * tip, the user's own ID line, a profile panel for the search result, a number keyboard and an
 * overlay. Each LiveData read in executeBindings, plus the two included child bindings, is
 * registered under a local field id from 0 to 19. When one of them reports a change, onFieldChange
 * sets the matching bit in mDirtyFlags and the base class schedules a rebind. executeBindings then
 * takes and clears those bits and re-reads only the LiveData whose bit, or the view-model or
 * invalidate bit, is set. It then pushes the values into the views and finally lets the two child
 * bindings run their own pending work.
 */
package hms.protocol;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.contacts.view.AddFriendNumberBox;
import com.tencent.videocall.contacts.viewModel.AddFriendByIdViewModel;
import com.tencent.videocall.contacts.viewModel.ContactProfileViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

/**
 * Concrete binding for the add-friend-by-ID layout; the base class holds viewModel and the back
 * button, keyboard, profile panel and overlay references passed up from the constructor.
 */
public class AddFriendByIdBinding extends AddFriendByIdBindingBase  {

    /**
     * Include map sized for the 16 binding slots: slot 0 (the root) includes number_keyboard into
     * slot 14, and slot 12 (the ScrollView) includes panel_profile into slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; btn_back is stored in slot 15 and
     * passed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"number_keyboard"},
            new int[] {14},
            new int[] {R.layout.number_keyboard});
        sIncludes.setIncludes(12, 
            new String[] {"panel_profile"},
            new int[] {13},
            new int[] {R.layout.panel_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 15);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView tipTextView;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final AddFriendNumberBox numberBox1;
    @NonNull
    private final AddFriendNumberBox numberBox2;
    @NonNull
    private final AddFriendNumberBox numberBox3;
    @NonNull
    private final AddFriendNumberBox numberBox4;
    @NonNull
    private final AddFriendNumberBox numberBox5;
    @NonNull
    private final AddFriendNumberBox numberBox6;
    @NonNull
    private final AddFriendNumberBox numberBox7;
    @NonNull
    private final TextView myIdTextView;
    // listeners
    private AddFriendByIdBinding.SecondClickListener firstListener;
    /**
     * Despite the names, firstListener holds a SecondClickListener (edit clicks) and
     * secondListener holds a FirstClickListener (retry clicks); both are created lazily in
     * executeBindings and then reused.
     */
    private AddFriendByIdBinding.FirstClickListener secondListener;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x80000 stand for local
     * fields 0 to 19 (bit = 1 << id), 0x100000 for a newly set view model and 0x200000 for a full
     * invalidate. It starts at -1 (every bit set) until the constructor's invalidateAll replaces
     * it with 0x200000.
     */
    private long mDirtyFlags = -1L;

    public AddFriendByIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddFriendByIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the local field count and matches cases 0 to 19 in onFieldChange; slots 15, 14, 13
        // and 10 go to the base class, the remaining slots become this class's own view fields.
        super(bindingComponent, root, 20
            , (PressEffectImageView) bindings[15]
            , (NumberKeyboardBinding) bindings[14]
            , (PanelProfileBinding) bindings[13]
            , (FrameLayout) bindings[10]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.tipTextView = (TextView) bindings[11];
        this.tipTextView.setTag(null);
        this.scrollView = (ScrollView) bindings[12];
        this.scrollView.setTag(null);
        this.numberBox1 = (AddFriendNumberBox) bindings[2];
        this.numberBox1.setTag(null);
        this.numberBox2 = (AddFriendNumberBox) bindings[3];
        this.numberBox2.setTag(null);
        this.numberBox3 = (AddFriendNumberBox) bindings[4];
        this.numberBox3.setTag(null);
        this.numberBox4 = (AddFriendNumberBox) bindings[5];
        this.numberBox4.setTag(null);
        this.numberBox5 = (AddFriendNumberBox) bindings[6];
        this.numberBox5.setTag(null);
        this.numberBox6 = (AddFriendNumberBox) bindings[7];
        this.numberBox6.setTag(null);
        this.numberBox7 = (AddFriendNumberBox) bindings[8];
        this.numberBox7.setTag(null);
        this.myIdTextView = (TextView) bindings[9];
        this.myIdTextView.setTag(null);
        this.overlayLayout.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass, so the views are filled even before any LiveData reports a change.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200000 rather than OR-ing it in; because every block mask in executeBindings
     * contains 0x200000, the next pass recomputes everything, so earlier individual bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The child bindings keep their own dirty state, so they must be invalidated separately to
        // redraw fully.
        panelProfile.invalidateAll();
        numberKeyboard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included child binding has any dirty bits
     * left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panelProfile.hasPendingBindings()) {
            return true;
        }
        if (numberKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the view model; any other id returns false so the caller knows
     * this layout has no such variable. A value of the wrong type throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AddFriendByIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x100000, which every block mask contains, so the next pass
     * re-reads every LiveData from the new model and moves each observer onto it.
     */
    @Override
    public void setViewModel(@Nullable AddFriendByIdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Property id 2 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The children receive the same owner so their LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panelProfile.setLifecycleOwner(lifecycleOwner);
        numberKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id N to onChangeN, which sets bit 1 << N. Example: id 9
     * (status text) sets 0x200, so the next pass reruns the 0x300200 block and updates the tip
     * text and its visibility. Unknown ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChange0((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChange1((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChange2((LiveData<String>) object, fieldId);
            case 3 :
                return onChange3((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChange4((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChange5((LiveData<String>) object, fieldId);
            case 6 :
                return onChange6((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChange7((LiveData<String>) object, fieldId);
            case 8 :
                return onChange8((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChange9((LiveData<String>) object, fieldId);
            case 10 :
                return onChange10((PanelProfileBinding) object, fieldId);
            case 11 :
                return onChange11((LiveData<ContactProfileViewModel>) object, fieldId);
            case 12 :
                return onChange12((LiveData<String>) object, fieldId);
            case 13 :
                return onChange13((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChange14((LiveData<String>) object, fieldId);
            case 15 :
                return onChange15((LiveData<Boolean>) object, fieldId);
            case 16 :
                return onChange16((LiveData<Boolean>) object, fieldId);
            case 17 :
                return onChange17((LiveData<String>) object, fieldId);
            case 18 :
                return onChange18((LiveData<String>) object, fieldId);
            case 19 :
                return onChange19((NumberKeyboardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeN reacts only to fieldId 0, the whole-value change that a LiveData reports;
     * returning true makes the base class request a rebind.
     */
    private boolean onChange0(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange3(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange4(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange5(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange6(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange7(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange8(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange9(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding changes set 0x400, which is outside the 0x37fbff read mask and tested by no
     * block; the panel is refreshed instead through executeBindingsOn at the end of every pass.
     */
    private boolean onChange10(PanelProfileBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange11(LiveData<ContactProfileViewModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange12(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange13(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange14(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange15(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange16(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange17(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange18(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80000, which like 0x400 lies outside 0x37fbff; the keyboard child is refreshed
     * through executeBindingsOn rather than by any block here.
     */
    private boolean onChange19(NumberKeyboardBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first and applies them to views afterwards; a change that arrives
     * mid-pass lands in the already cleared mDirtyFlags and causes another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a concurrent onChangeN either lands
        // in this snapshot or in the next one, never cleared without being processed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in the pass uses the same model even if
        // setViewModel runs meanwhile.
        AddFriendByIdViewModel viewModel = this.viewModel;
        // These defaults stand when a block is skipped; each value is only written to its view
        // under the same mask that computed it, so a skipped default never overwrites a view.
        Boolean numberBox1Active = null;
        Boolean numberBox2Active = null;
        Boolean numberBox3Active = null;
        Boolean numberBox4Active = null;
        Boolean numberBox5Active = null;
        Boolean numberBox6Active = null;
        Boolean numberBox7Active = null;
        String numberBox1Text = null;
        String numberBox2Text = null;
        String numberBox3Text = null;
        String numberBox4Text = null;
        String numberBox5Text = null;
        String numberBox6Text = null;
        String numberBox7Text = null;
        Boolean boxesState = null;
        String tipText = null;
        int tipVisibility = 0;
        String myIdText = null;
        int myIdVisibility = 0;
        ContactProfileViewModel searchResult = null;
        int searchResultVisibility = 0;
        int overlayVisibility = 0;
        SecondClickListener editClickListener = null;
        FirstClickListener retryClickListener = null;

        // 0x37fbff covers every LiveData bit plus the view-model and invalidate bits; when only
        // child-binding bits are set, all reads are skipped.
        if ((dirtyFlags & 0x37fbffL) != 0) {


            // Each block tests its own bit together with 0x300000; box N reads index N minus 1, so
            // box 3 reads isInputLengthLiveData(2) under local id 0 (bit 0x1).
            if ((dirtyFlags & 0x300001L) != 0) {
                    // read viewModel.isInputLengthLiveData(2)
                    LiveData<Boolean> numberBox3ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(2) : null;
                    // updateLiveDataRegistration moves the observer for id 0 onto this LiveData
                    // and drops any earlier one; with a null model the LiveData is null, the
                    // registration is removed and the value stays null.
                    updateLiveDataRegistration(0, numberBox3ActiveData);

                    numberBox3Active = numberBox3ActiveData != null ? numberBox3ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    // read viewModel.isInputLengthLiveData(0)
                    LiveData<Boolean> numberBox1ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(0) : null;
                    updateLiveDataRegistration(1, numberBox1ActiveData);

                    numberBox1Active = numberBox1ActiveData != null ? numberBox1ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    // read viewModel.getInputCharLiveData(1)
                    LiveData<String> numberBox2TextData = viewModel != null ? viewModel.getInputCharLiveData(1) : null;
                    updateLiveDataRegistration(2, numberBox2TextData);

                    numberBox2Text = numberBox2TextData != null ? numberBox2TextData.getValue() : null;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    // read viewModel.observeIsEnabled()
                    LiveData<Boolean> overlayVisibleData = viewModel != null ? viewModel.observeIsEnabled() : null;
                    updateLiveDataRegistration(3, overlayVisibleData);

                    // read viewModel.observeIsEnabled().getValue() == true
                    boolean overlayVisible = (overlayVisibleData != null ? overlayVisibleData.getValue() : null) == Boolean.TRUE;

                    // Records which branch was taken in the local snapshot only; mDirtyFlags was
                    // already cleared, so these high bits schedule no further work.
                    if((dirtyFlags & 0x300008L) != 0) {
                        if(overlayVisible) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // The overlay shows only when the enabled value is TRUE; false or null (no
                    // model, or no value posted yet) gives GONE.
                    overlayVisibility = overlayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    // read viewModel.isInputLengthLiveData(4)
                    LiveData<Boolean> numberBox5ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(4) : null;
                    updateLiveDataRegistration(4, numberBox5ActiveData);

                    numberBox5Active = numberBox5ActiveData != null ? numberBox5ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    // read viewModel.getInputCharLiveData(6)
                    LiveData<String> numberBox7TextData = viewModel != null ? viewModel.getInputCharLiveData(6) : null;
                    updateLiveDataRegistration(5, numberBox7TextData);

                    numberBox7Text = numberBox7TextData != null ? numberBox7TextData.getValue() : null;
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    // read viewModel.isInputLengthLiveData(5)
                    LiveData<Boolean> numberBox6ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(5) : null;
                    updateLiveDataRegistration(6, numberBox6ActiveData);

                    numberBox6Active = numberBox6ActiveData != null ? numberBox6ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                    // read viewModel.getInputCharLiveData(4)
                    LiveData<String> numberBox5TextData = viewModel != null ? viewModel.getInputCharLiveData(4) : null;
                    updateLiveDataRegistration(7, numberBox5TextData);

                    numberBox5Text = numberBox5TextData != null ? numberBox5TextData.getValue() : null;
            }
            // The not-found flag is a single value that is later applied to all seven boxes at
            // once.
            if ((dirtyFlags & 0x300100L) != 0) {
                    // read viewModel.getNotFoundLiveData()
                    LiveData<Boolean> boxesStateData = viewModel != null ? viewModel.getNotFoundLiveData() : null;
                    // Local id 8 matches onChange8, which sets 0x100, the bit this block tests.
                    updateLiveDataRegistration(8, boxesStateData);

                    boxesState = boxesStateData != null ? boxesStateData.getValue() : null;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                    // read viewModel.getStatusTextLiveData()
                    LiveData<String> tipTextData = viewModel != null ? viewModel.getStatusTextLiveData() : null;
                    updateLiveDataRegistration(9, tipTextData);

                    // tipText stays null with no model, which the empty check below treats the
                    // same as an empty string.
                    tipText = tipTextData != null ? tipTextData.getValue() : null;

                    // read TextUtils.isEmpty(viewModel.getStatusTextLiveData().getValue())
                    boolean tipEmpty = TextUtils.isEmpty(tipText);

                    if((dirtyFlags & 0x300200L) != 0) {
                        if(tipEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // Null or empty status text hides the tip: "" gives GONE, any non-empty text
                    // gives VISIBLE.
                    tipVisibility = tipEmpty ? View.GONE : View.VISIBLE;
            }
            // Runs only when the model is replaced or everything is invalidated, because the click
            // listeners and currentUserId are not observed values.
            if ((dirtyFlags & 0x300000L) != 0) {
                    String myId;
                    if (viewModel != null) {
                        SecondClickListener firstListenerValue;
                        // Listener objects are created on first use and reused afterwards; later
                        // passes only swap the model they forward to.
                        if (firstListener == null) {
                            firstListenerValue = new SecondClickListener();
                            firstListener = firstListenerValue;
                        } else {
                            firstListenerValue = firstListener;
                        }
                        // setViewModel returns the listener itself for a non-null model; with a
                        // null model this branch is skipped, editClickListener stays null and the
                        // later setOnClickListener(null) removes any earlier listener.
                        editClickListener = firstListenerValue.setViewModel(viewModel);
                        FirstClickListener secondListenerValue;
                        if (secondListener == null) {
                            secondListenerValue = new FirstClickListener();
                            secondListener = secondListenerValue;
                        } else {
                            secondListenerValue = secondListener;
                        }
                        retryClickListener = secondListenerValue.setViewModel(viewModel);
                        // currentUserId is a plain field read directly; the ID line changes only
                        // when a model is set again or the binding is invalidated.
                        myId = viewModel.currentUserId;
                    } else {
                        myId = null;
                    }

                    // The ID is formatted into the add_friend_my_id string resource; the
                    // visibility below hides the line when the ID is null or empty, so that
                    // formatted text is then not shown.
                    myIdText = myIdTextView.getResources().getString(R.string.add_friend_my_id, myId);

                    // read TextUtils.isEmpty(viewModel.myId)
                    boolean myIdEmpty = TextUtils.isEmpty(myId);

                    if((dirtyFlags & 0x300000L) != 0) {
                        if(myIdEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    myIdVisibility = myIdEmpty ? View.GONE : View.VISIBLE;
            }
            // Local id 11 tracks the search result; onChange11 sets 0x800, the bit this block
            // tests.
            if ((dirtyFlags & 0x300800L) != 0) {
                    // read viewModel.getSearchResultLiveData()
                    LiveData<ContactProfileViewModel> searchResultData = viewModel != null ? viewModel.getSearchResultLiveData() : null;
                    updateLiveDataRegistration(11, searchResultData);

                    searchResult = searchResultData != null ? searchResultData.getValue() : null;

                    // read viewModel.getSearchResultLiveData().getValue() == null
                    boolean searchResultNull = searchResult == null;

                    if((dirtyFlags & 0x300800L) != 0) {
                        if(searchResultNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // The profile panel is shown only when a search result exists; a null result
                    // gives GONE and the panel's model is also set to null below.
                    searchResultVisibility = searchResultNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    // read viewModel.getInputCharLiveData(2)
                    LiveData<String> numberBox3TextData = viewModel != null ? viewModel.getInputCharLiveData(2) : null;
                    updateLiveDataRegistration(12, numberBox3TextData);

                    numberBox3Text = numberBox3TextData != null ? numberBox3TextData.getValue() : null;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                    // read viewModel.isInputLengthLiveData(1)
                    LiveData<Boolean> numberBox2ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(1) : null;
                    updateLiveDataRegistration(13, numberBox2ActiveData);

                    numberBox2Active = numberBox2ActiveData != null ? numberBox2ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    // read viewModel.getInputCharLiveData(0)
                    LiveData<String> numberBox1TextData = viewModel != null ? viewModel.getInputCharLiveData(0) : null;
                    updateLiveDataRegistration(14, numberBox1TextData);

                    numberBox1Text = numberBox1TextData != null ? numberBox1TextData.getValue() : null;
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                    // read viewModel.isInputLengthLiveData(3)
                    LiveData<Boolean> numberBox4ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(3) : null;
                    updateLiveDataRegistration(15, numberBox4ActiveData);

                    numberBox4Active = numberBox4ActiveData != null ? numberBox4ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    // read viewModel.isInputLengthLiveData(6)
                    LiveData<Boolean> numberBox7ActiveData = viewModel != null ? viewModel.isInputLengthLiveData(6) : null;
                    updateLiveDataRegistration(16, numberBox7ActiveData);

                    numberBox7Active = numberBox7ActiveData != null ? numberBox7ActiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                    // read viewModel.getInputCharLiveData(5)
                    LiveData<String> numberBox6TextData = viewModel != null ? viewModel.getInputCharLiveData(5) : null;
                    updateLiveDataRegistration(17, numberBox6TextData);

                    numberBox6Text = numberBox6TextData != null ? numberBox6TextData.getValue() : null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    // read viewModel.getInputCharLiveData(3)
                    LiveData<String> numberBox4TextData = viewModel != null ? viewModel.getInputCharLiveData(3) : null;
                    updateLiveDataRegistration(18, numberBox4TextData);

                    numberBox4Text = numberBox4TextData != null ? numberBox4TextData.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300000L) != 0) {
            // The keyboard gets the same model as this binding; done only on a model change or a
            // full invalidate.
            numberKeyboard.setViewModel(viewModel);
            // linearLayout clicks go to onEditClick and tipTextView clicks go to onRetryClick;
            // both listeners are null when there is no model.
            this.linearLayout.setOnClickListener(editClickListener);
            this.tipTextView.setOnClickListener(retryClickListener);
            TextViewBindingAdapter.setText(this.myIdTextView, myIdText);
            this.myIdTextView.setVisibility(myIdVisibility);
        }
        // Text and visibility are applied together so a hidden tip never keeps stale text from an
        // earlier status.
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.tipTextView, tipText);
            this.tipTextView.setVisibility(tipVisibility);
        }
        // Each box's active state and text are applied separately, each under the bit of the
        // LiveData it came from.
        if ((dirtyFlags & 0x300002L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox1, numberBox1Active);
        }
        // One not-found value drives the state of every box, so all seven change together.
        if ((dirtyFlags & 0x300100L) != 0) {
            AddFriendNumberBox.setBoxState(this.numberBox1, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox2, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox3, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox4, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox5, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox6, boxesState);
            AddFriendNumberBox.setBoxState(this.numberBox7, boxesState);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox1, numberBox1Text);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox2, numberBox2Active);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox2, numberBox2Text);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox3, numberBox3Active);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox3, numberBox3Text);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox4, numberBox4Active);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox4, numberBox4Text);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox5, numberBox5Active);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox5, numberBox5Text);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox6, numberBox6Active);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox6, numberBox6Text);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            AddFriendNumberBox.setBoxActive(this.numberBox7, numberBox7Active);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            AddFriendNumberBox.setBoxText(this.numberBox7, numberBox7Text);
        }
        // Visibility and model of the panel are updated together from the same search result.
        if ((dirtyFlags & 0x300800L) != 0) {
            this.panelProfile.getRoot().setVisibility(searchResultVisibility);
            this.panelProfile.setViewModel(searchResult);
        }
        // Applies the overlay visibility computed from observeIsEnabled.
        if ((dirtyFlags & 0x300008L) != 0) {
            overlayLayout.setVisibility(overlayVisibility);
        }
        // The children run their own pending bindings after this binding's values are applied,
        // including the keyboard's new model.
        executeBindingsOn(this.panelProfile);
        executeBindingsOn(numberKeyboard);
    }

    /**
     * Forwards clicks to the held model's onRetryClick. setViewModel returns this for a non-null
     * model and null otherwise, so its result can go straight to setOnClickListener.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private AddFriendByIdViewModel viewModel;
        public FirstClickListener setViewModel(AddFriendByIdViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Relies on setViewModel having received a non-null model; executeBindings attaches
            // the listener only in that case.
            this.viewModel.onRetryClick(view);
        }
    }
    /**
     * Forwards clicks to the held model's onEditClick, with the same null-returning setViewModel
     * contract as FirstClickListener.
     */
    public static class SecondClickListener implements View.OnClickListener{
        private AddFriendByIdViewModel viewModel;
        public SecondClickListener setViewModel(AddFriendByIdViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onEditClick(view);
        }
    }
}
