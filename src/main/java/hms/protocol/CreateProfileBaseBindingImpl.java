/*
 * Concrete binding for the profile creation base layout. It maps twelve slots from the inflated
 * tree, passes eleven of them to the parent class and keeps the root RelativeLayout privately. The
 * ViewStub is wrapped in a proxy linked back to this binding. A rebind clears the single dirty
 * bit. Once the stub has inflated a bound layout, the rebind also runs that nested binding's
 * pending work.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public class CreateProfileBaseBindingImpl extends CreateProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids map to slots 1 to 11. The title view's id comes from
        // com.parse.R rather than the app's R class, so the layout must use that same id or slot 8
        // stays empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.record_cheat, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.bar1, 4);
        sViewsWithIds.put(R.id.bar2, 5);
        sViewsWithIds.put(R.id.bar3, 6);
        sViewsWithIds.put(R.id.bar4, 7);
        sViewsWithIds.put(com.parse.R.id.title, 8);
        sViewsWithIds.put(R.id.title_hint, 9);
        sViewsWithIds.put(R.id.stub, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CreateProfileBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CreateProfileBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 10 holds the ViewStub, which is wrapped as stubProxy. Slot 11 is the next
        // button, and slots 4 to 7 are bar1 to bar4, passed as the first four views.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (PressEffectImageView) bindings[1]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[3]
            , (PressEffectTextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the proxy to this binding lets the binding created when the stub inflates be
        // reached from here. executeBindings depends on that link.
        this.stubProxy.setContainingBinding(this);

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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // getBinding stays null until the stub has been inflated, and in that case the nested
        // rebind is skipped.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
