/*
 * Concrete binding for activity_anim_test. Its constructor lets mapBindings walk the inflated tree
 * into an eight-slot array, casts each slot into the matching field of the parent class, then tags
 * the root and schedules a first binding pass. A long of dirty bits, guarded by synchronizing on
 * the binding, tracks whether a rebind is pending. setVariable stores nothing and onFieldChange
 * observes nothing, so that pass only clears those bits.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.videocall.R;

public class ActivityAnimTestBindingImpl extends ActivityAnimTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots. Slot 0 is reserved for the root layout, which mapBindings
    // places there itself, and the seven ids fill slots 1 to 7. The private constructor reads
    // those slots back, so play_vpng's slot 1 becomes playVpngButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_vpng, 1);
    sViewsWithIds.put(R.id.play_pag, 2);
    sViewsWithIds.put(R.id.test_charging_fish, 3);
    sViewsWithIds.put(R.id.test_charging_shrimp, 4);
    sViewsWithIds.put(R.id.test_charging_fish_tuhao, 5);
    sViewsWithIds.put(R.id.test_charging_shrimp_tuhao, 6);
    sViewsWithIds.put(R.id.test_chargin_other, 7);
  }

  /**
   * Starts with every bit set, so a binding is pending from construction; invalidateAll then
   * narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAnimTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAnimTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[6]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Declares no variables, so any id is accepted and reported as set while nothing is stored.
      boolean variableSet = true;
    return variableSet;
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
  }
}
