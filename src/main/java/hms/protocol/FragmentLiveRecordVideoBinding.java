/*
 * Declares the binding type for the live record video layout. It exposes seven of its views as
 * public fields, plus a bindable label and a bindable record view model. Every static inflate and
 * bind overload resolves the same layout resource through DataBindingUtil or ViewDataBinding and
 * casts the result to this type. The setters are abstract, so the subclass decides how each change
 * reaches the views; the getters only read back the protected fields.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class FragmentLiveRecordVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final PressEffectTextView btnBeauty;
    @NonNull
    public final PressEffectTextView btnMask;
    @NonNull
    public final RecordButton btnRecord;
    @NonNull
    public final QMUIRelativeLayout qmuiRoot;
    @NonNull
    public final LinearLayout llDescription;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * Filled in by the subclass's setLabel; getLabel is null until then.
     */
    @Bindable
    protected String mLabel;
    /**
     * Also written only by the subclass, whose setter may register observers on data the view
     * model provides.
     */
    @Bindable
    protected LiveRecordVideoViewModel mViewModel;

    /**
     * Stores the views the subclass found in the inflated tree. localFieldCount is the number of
     * observable slots ViewDataBinding reserves for the subclass.
     */
    protected FragmentLiveRecordVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlRoot
        , PressEffectTextView btnBeauty
        , PressEffectTextView btnMask
        , RecordButton btnRecord
        , QMUIRelativeLayout qmuiRoot
        , LinearLayout llDescription
        , RelativeLayout titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.btnBeauty = btnBeauty;
        this.btnMask = btnMask;
        this.btnRecord = btnRecord;
        this.qmuiRoot = qmuiRoot;
        this.llDescription = llDescription;
        this.titleBar = titleBar;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setViewModel(@Nullable LiveRecordVideoViewModel ViewModel);

    @Nullable
    public LiveRecordVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component, which may be null if none was installed.
     */
    @NonNull
    public static FragmentLiveRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the library maps this layout resource to a subclass of this type.
        return (FragmentLiveRecordVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_record_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
     * place.
     */
    @NonNull
    public static FragmentLiveRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveRecordVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_record_video, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view of this layout rather than creating new views.
     */
    public static FragmentLiveRecordVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveRecordVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveRecordVideoBinding)bind(bindingComponent, view, R.layout.fragment_live_record_video);
    }
}
