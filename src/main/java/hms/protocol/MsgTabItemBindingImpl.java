/*
 * Binds a TabItem to the tab's title and badge. The title comes from the item directly, while the
 * badge follows a LiveData<Integer> count that the item exposes; this class observes that count,
 * so a count change redraws the badge without another setViewModel call. Changes are recorded as
 * bits in mDirtyFlags under the object lock: 0x1 for a count change, 0x2 for a new item, 0x4 for a
 * full refresh. The setters and onFieldChange only set bits, and executeBindings later takes the
 * bits, clears them and writes only the views they touch.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.widget.TopTabHost;

public class MsgTabItemBindingImpl extends MsgTabItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tab_item and tab_line are found by id, at slots 3 and 4. Slots 0 to 2 hold the root,
    // title and badge, which expressions bind.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_item, 3);
    sViewsWithIds.put(R.id.tab_line, 4);
  }
  // views
  @NonNull
  private final RelativeLayout root;

  public MsgTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of view slots mapBindings fills, matching the indexes 0 to 4 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MsgTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, for the count LiveData that executeBindings registers at
    // slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        );
    this.root = (RelativeLayout) bindings[0];
    // The root, badge and title are located by tag rather than by id, so their tags are cleared
    // once mapping is done.
    this.root.setTag(null);
    this.badge.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the full-refresh bit, so the first pass sets the
    // title and the badge's text and visibility.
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
        // Any set bit counts as pending, including a count change that has not been bound yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false, so the caller knows the value was
    // not applied.
    if (2 == variableId) {
      setViewModel((TopTabHost.TabItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TopTabHost.TabItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread both the title and the count LiveData from the new
      // item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the count LiveData. Its change, fieldId 0, sets bit 0x1, and returning true
        // reports that the binding became dirty.
        return onCountChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(LiveData<Integer> viewModelCount, int fieldId) {
    switch (fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits in one locked step means a change that arrives during the
      // pass sets a fresh bit and causes another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    LiveData<Integer> viewModelCount = null;
    String badgeText = null;
    int badgeVisibility = 0;
    Integer viewModelCountGetValue = null;
    TopTabHost.TabItem viewModel = this.viewModel;
    int count = 0;
    boolean countOver99 = false;
    boolean countPositive = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }

                // The count is reread on any dirty bit, so a pass with only 0x1 set refreshes the
                // badge but leaves the title alone.
                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelCount = viewModel.getCount();
                }
            // Moves the slot-0 observer to the current item's LiveData, or drops it when there is
            // no item, so only that count can trigger onCountChanged.
            updateLiveDataRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                }

                // A null LiveData or a null value unboxes to 0, which makes the badge invisible.
                count = ViewDataBinding.safeUnbox(viewModelCountGetValue);
                countOver99 = count > 99;
                countPositive = count > 0;
            // Bits 0x20 and 0x40 record which badge text applies. For example, a count of 5 sets
            // 0x20 and gives "5", while 150 sets 0x40 and gives "99+".
            if((dirtyFlags & 0x7L) != 0) {
                if(countOver99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(countPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // badge is shown only for a positive count
                badgeVisibility = countPositive ? View.VISIBLE : View.INVISIBLE;
    }

        if ((dirtyFlags & 0x20L) != 0) {
            badgeText = "" + viewModelCountGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // counts above 99 are shown as "99+"
            if (countOver99) {
                badgeText = "99+";
            }
        }
        else {
            badgeText = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Badge text and visibility are written on every pass, because every dirty bit rereads
            // the count.
            TextViewBindingAdapter.setText(this.badge, badgeText);
            this.badge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is rewritten only when a new item was set or everything was invalidated.
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
