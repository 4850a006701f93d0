/*
 * Renders a MainTabHost.TabItem into the tab_item views. The label goes to the title, and a live
 * count from the item's state object drives either a numeric badge or a dot. Changes arrive in two
 * ways: setState for a new item, and the observed LiveData for a new count. Each only ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later snapshots the flags, re-reads the
 * item, re-registers the LiveData in observable slot 0 and chooses visibilities and text. It uses
 * high bits in its local copy of the flags to record which branch each condition took.
 */
package hms.protocol;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;
import com.tencent.videocall.main.view.MainTabHost;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * an implementation of DataBinding ViewDataBinding
 */
public class TabItemBindingImpl extends TabItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * tab_content and tab_icon take slots 4 and 5. Slots 1 to 3 hold the title, badge text and badge
   * dot, found by their binding tags, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_content, 4);
    sViewsWithIds.put(R.id.tab_icon, 5);
  }

  public TabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 declares one observable slot, slot 0, which holds the badge LiveData.
   */
  private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (PressEffectTextView) bindings[1]
        , (PressEffectImageView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.badgeText.setTag(null);
    this.badgeDot.setTag(null);
    this.tabContent.setTag(null);
    this.tabTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks everything stale, 0x2 a new state and 0x1 a new LiveData value; the mask 0x7
        // tests for any of them.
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
    // 2 is the id of the tab item variable
    if (2 == variableId) {
      setState((MainTabHost.TabItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable MainTabHost.TabItem State) {
    this.mState = State;
    synchronized(this) {
      // Sets 0x2 so executeBindings recomputes both the title and the badges.
      // notifyPropertyChanged(2) tells this binding's property listeners that the state changed,
      // and requestRebind schedules the pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateBadge((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateBadge(LiveData<Integer> object, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      // 0x1 alone refreshes only the badges, because the title's 0x6 test ignores it.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainTabHost.TabItem state = this.mState;
    // Only the low three bits come from outside. Bits 0x8 to 0x1000 are set in the local copy
    // below and never stored back.
    long stateDirtyFlags = dirtyFlags & 0x7L;
    int badgeTextVisibility = View.VISIBLE;
    java.lang.Integer stateBadgeValue;
    boolean stateIndex2;
    boolean stateIndex1;
    int safeUnboxStateBadgeValue;
    boolean stateBadgeValueOver99;
    java.lang.String stateTitle;
    // When nothing is dirty, every derived value takes a neutral default and the view writes below
    // are skipped.
    if (stateDirtyFlags != 0) {
        MainTabHost.TabSelectionState stateBadge;
        if (state != null) {
            stateBadge = state.state;
        }
        else {
            stateBadge = null;
        }
        int stateIndex;
        LiveData<java.lang.Integer> stateBadgeLiveData;
        if (stateBadge != null) {
            stateBadgeLiveData = stateBadge.getLiveIndex();
            stateIndex = stateBadge.getIndex();
        }
        else {
            stateIndex = 0;
            stateBadgeLiveData = null;
        }
        // Moves the observer in slot 0 to the current LiveData, or drops it when the state or its
        // inner object is null, so a new item stops following the old count. LiveData is observed
        // only after a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, stateBadgeLiveData);
        if (stateBadgeLiveData != null) {
            stateBadgeValue = stateBadgeLiveData.getValue();
        }
        else {
            stateBadgeValue = null;
        }
        // Index 1 selects the numeric badge and index 2 the dot. Any other index, including the 0
        // that a null state gives, shows neither.
        stateIndex2 = stateIndex == 2;
        stateIndex1 = stateIndex == 1;
        if (stateDirtyFlags != 0) {
            if (stateIndex2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (stateIndex1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // safeUnbox turns a null count into 0, so a missing value takes the same path as zero.
        safeUnboxStateBadgeValue = ViewDataBinding.safeUnbox(stateBadgeValue);
        // A count above 99 sets 0x100 and is later shown as "99+"; otherwise 0x80 lets the number
        // itself become the text.
        stateBadgeValueOver99 = safeUnboxStateBadgeValue > 99;
        if ((dirtyFlags & 0x7L) != 0) {
            if (stateBadgeValueOver99) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // The label is read only on a state change or a full invalidate. A bare count update
        // leaves stateTitle null but also skips setText on the title.
        stateTitle = (dirtyFlags & 0x6L) != 0 && state != null ? state.label : null;
    }
    else {
        stateTitle = null;
        safeUnboxStateBadgeValue = 0;
        stateIndex1 = false;
        stateIndex2 = false;
        stateBadgeValueOver99 = false;
        stateBadgeValue = null;
    }
    // Example: index 1 with count 150 sets 0x400 and 0x100, so this is null here and becomes "99+"
    // below. The badge text is VISIBLE and the dot is GONE.
    java.lang.String stateBadgeValueString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(stateBadgeValue) : null;
    // a badge of type 1 or 2 is shown only for a positive count
    boolean stateBadgeShown = (dirtyFlags & 0x1400L) != 0 && safeUnboxStateBadgeValue > 0;
    long badgeDirtyFlags = dirtyFlags & 0x7L;
    int badgeDotVisibility;
    if (badgeDirtyFlags != 0) {
        if (stateBadgeValueOver99) {
            stateBadgeValueString = "99+";
        }
        boolean showBadgeText;
        if (stateIndex1) {
            showBadgeText = stateBadgeShown;
        }
        else {
            showBadgeText = false;
        }
        // Example: index 2 with count 5 sets 0x1000, so stateBadgeShown is true, showBadgeText is
        // false and showBadgeDot is true. The dot shows and the text view is GONE.
        boolean showBadgeDot = stateBadgeShown;
        if (!stateIndex2) {
            showBadgeDot = false;
        }
        if (badgeDirtyFlags != 0) {
            if (showBadgeText) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (showBadgeDot) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // badgeTextVisibility briefly holds the dot's visibility. It starts VISIBLE, drops to GONE
        // when there is no dot and is copied into badgeDotVisibility. Then it is replaced by the
        // text's own visibility.
        int showBadgeTextVisibility = showBadgeText ? View.VISIBLE : View.GONE;
        if (!showBadgeDot) {
            badgeTextVisibility = View.GONE;
        }
        badgeDotVisibility = badgeTextVisibility;
        badgeTextVisibility = showBadgeTextVisibility;
    }
    else {
        badgeDotVisibility = View.VISIBLE;
        stateBadgeValueString = null;
    }

    // The badge views are written on any dirty bit and the title only on 0x6, so each pass touches
    // only what its cause can change.
    if ((dirtyFlags & 0x7L) != 0) {
        this.badgeText.setVisibility(badgeTextVisibility);
        TextViewBindingAdapter.setText(this.badgeText, stateBadgeValueString);
        this.badgeDot.setVisibility(badgeDotVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tabTitle, stateTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
