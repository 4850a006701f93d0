/*
 * Declares the binding type for the newer live record video layout. Its public view fields include
 * a face tip text view and a text banner, alongside the record, beauty and mask buttons and the
 * card root. It also holds a bindable label and a bindable record view model. Each static inflate
 * and bind overload goes through DataBindingUtil or ViewDataBinding with this layout's resource
 * and casts the result to this type. Reacting to label or view-model changes is left to the
 * abstract setters.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.live.record.viewmodel.LiveRecordVideoViewModel;
import com.tencent.videocall.live.widget.RecordButton;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class FragmentLiveRecordVideoNewBinding extends ViewDataBinding {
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
    public final TextView tvFaceTip;
    @NonNull
    public final TextBannerView tvBanner;
    /**
     * Set only by the subclass's setLabel; getLabel returns null until it is called.
     */
    @Bindable
    protected String mLabel;
    /**
     * Stored by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected LiveRecordVideoViewModel mViewModel;

    /**
     * The views come already found in the inflated tree. localFieldCount is handed to
     * ViewDataBinding as the number of observable slots the subclass will use.
     */
    protected FragmentLiveRecordVideoNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlRoot
        , PressEffectTextView btnBeauty
        , PressEffectTextView btnMask
        , RecordButton btnRecord
        , QMUIRelativeLayout qmuiRoot
        , TextView tvFaceTip
        , TextBannerView tvBanner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.btnBeauty = btnBeauty;
        this.btnMask = btnMask;
        this.btnRecord = btnRecord;
        this.qmuiRoot = qmuiRoot;
        this.tvFaceTip = tvFaceTip;
        this.tvBanner = tvBanner;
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
     * Falls back to the default binding component, which is null unless one was installed through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentLiveRecordVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveRecordVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping this layout resource to a subclass of this type.
        return (FragmentLiveRecordVideoNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_record_video_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveRecordVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the returned root is detached and must be added by
     * the caller.
     */
    @NonNull
    public static FragmentLiveRecordVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveRecordVideoNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_record_video_new, null, false, bindingComponent);
    }
    /**
     * Attaches to views already inflated from this layout instead of inflating again.
     */
    public static FragmentLiveRecordVideoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveRecordVideoNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveRecordVideoNewBinding)bind(bindingComponent, view, R.layout.fragment_live_record_video_new);
    }
}
