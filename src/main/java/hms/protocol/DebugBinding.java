/*
 * Declares typed view handles for the debug layout: a LinearLayout, a ListView and four TextViews
 * for debug info, debug log, local video info and remote video info. Static factories inflate
 * fragment_debug or attach to a view already inflated from it, filling in the default
 * DataBindingComponent when none is passed. The subclass finds the views and hands them to the
 * protected constructor.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.videocall.R;

public abstract class DebugBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftLayout;

    /**
     * The field named rightLayout holds a ListView, not a layout container.
     */
    @NonNull
    public final ListView rightLayout;

    @NonNull
    public final TextView debugInfo;

    @NonNull
    public final TextView debugLog;

    @NonNull
    public final TextView localVideoInfo;

    @NonNull
    public final TextView remoteVideoInfo;



    /**
     * Views arrive by position: the two side views first, then the four texts in the order info,
     * log, local, remote.
     */
    protected DebugBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, ListView rightLayout, TextView debugInfo, TextView debugLog, TextView localVideoInfo, TextView remoteVideoInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.debugInfo = debugInfo;
        this.debugLog = debugLog;
        this.localVideoInfo = localVideoInfo;
        this.remoteVideoInfo = remoteVideoInfo;
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. A non-null root with attachToRoot true adds
        // the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DebugBinding)DataBindingUtil.<DebugBinding>inflate(inflater, R.layout.fragment_debug, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The caller adds the root.
        return (DebugBinding)DataBindingUtil.<DebugBinding>inflate(inflater, R.layout.fragment_debug, null, false, bindingComponent);
    }

    public static DebugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DebugBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base class result for a view already inflated from fragment_debug.
        return (DebugBinding)bind(bindingComponent, view, R.layout.fragment_debug);
    }



}
