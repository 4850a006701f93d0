/*
 * Stand-in for the data-binding runtime's android.databinding.ViewDataBinding (the runtime of the
 * support-library era is not served). It does the runtime's work for the generated binding
 * classes: maps the views of an inflated layout by their tags and ids, keeps the bindings of
 * included layouts, observes LiveData fields for the lifecycle owner and rebinds on the main
 * thread when a bound value changes.
 */
package android.databinding;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** The binding of each bound root view. */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;

    protected final DataBindingComponent mBindingComponent;

    private final LiveDataListener[] mLocalFieldObservers;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mRebindHalted;

    private boolean mIsExecutingPendingBindings;

    /** True while a LiveData field is being observed: the value it then delivers is read anyway. */
    private boolean mInLiveDataRegistration;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
        mRoot = root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData fields are observed for this owner, and rebinding waits while it is not started.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener();
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executePendingBindings on the main thread, once the lifecycle owner is started. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            if (mLifecycleOwner != null
                    && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mRebindHalted = true;
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        ROOT_BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOT_BINDINGS.get(view);
    }

    /**
     * Observes a LiveData field: a change of its value calls onFieldChange and, when that returns
     * true, rebinds. Returns whether the field now holds another LiveData.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        mInLiveDataRegistration = true;
        try {
            listener.setTarget(observable);
        } finally {
            mInLiveDataRegistration = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private class LiveDataListener implements android.arch.lifecycle.Observer<Object> {

        final int mLocalFieldId;

        LiveData<?> mTarget;

        LifecycleOwner mOwner;

        LiveDataListener(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> target) {
            mTarget = target;
            if (mOwner != null) {
                ((LiveData<Object>) target).observe(mOwner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mTarget != null) {
                ((LiveData<Object>) mTarget).removeObserver(this);
                if (owner != null) {
                    ((LiveData<Object>) mTarget).observe(owner, this);
                }
            }
            mOwner = owner;
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (mTarget != null) {
                ((LiveData<Object>) mTarget).removeObserver(this);
            }
            mTarget = null;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    private class OnStartListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (mRebindHalted) {
                mRebindHalted = false;
                requestRebind();
            }
        }
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int drawableId) {
        return view.getContext().getDrawable(drawableId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the views of an inflated layout into an array by their places: a root tagged
     * "layout/<name>_<n>" or a view tagged "binding_<n>" goes to n, a view whose id is a key of
     * viewsWithIds to its value; an included layout is bound on its own and goes to the place
     * that includes names for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                isBound = true;
            }
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (indexInIncludes >= 0 && includes != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                int underscore = childTag.lastIndexOf('_');
                if (childTag.startsWith(LAYOUT_TAG_PREFIX) && slash > 0 && underscore > slash) {
                    String layoutName = childTag.substring(slash + 1, underscore);
                    int k = includes.indexOf(indexInIncludes, layoutName);
                    if (k >= 0) {
                        int index = includes.indexes[indexInIncludes][k];
                        int layoutId = includes.layoutIds[indexInIncludes][k];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                        continue;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int parseTagInt(String str, int start) {
        int value = 0;
        if (start >= str.length()) {
            return -1;
        }
        for (int i = start; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts that a binding includes, by the place of the view group that holds them. */
    protected static class IncludedLayouts {

        public final String[][] layouts;

        public final int[][] indexes;

        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int indexOf(int index, String layoutName) {
            String[] names = layouts[index];
            if (names != null) {
                for (int k = 0; k < names.length; k++) {
                    if (names[k].equals(layoutName)) {
                        return k;
                    }
                }
            }
            return -1;
        }
    }
}
