/*
 * Abstract data binding base for fragment_camera_chat_masquerasde: it exposes the two press-effect
 * buttons, the tips container, the root layout and the nested masquerade video binding as final
 * fields, and inflate creates the registered implementation through DataBindingUtil.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

/**
 * Binding of fragment_camera_chat_masquerasde (BuguangPanelBinding is its implementation): the
 * masquerade video pair and the panel that offers to take the masks off.
 */
public abstract class CameraChatMasqueradeBinding extends ViewDataBinding {

    @NonNull
    public final PressEffectTextView buguangCancel;
    @NonNull
    public final PressEffectTextView buguangOpen;
    @NonNull
    public final FrameLayout buguangTipsLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SublayoutRtcVideoMasqueradeBinding maskLayout;

    /**
     * The subclass supplies the views already found by mapBindings; this base only stores them.
     */
    protected CameraChatMasqueradeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PressEffectTextView buguangCancel, PressEffectTextView buguangOpen, FrameLayout buguangTipsLayout,
            RelativeLayout rootLayout, SublayoutRtcVideoMasqueradeBinding maskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buguangCancel = buguangCancel;
        this.buguangOpen = buguangOpen;
        this.buguangTipsLayout = buguangTipsLayout;
        this.rootLayout = rootLayout;
        this.maskLayout = maskLayout;
        // Makes maskLayout a contained binding, so the include is rebound through this binding
        // instead of on its own.
        setContainedBinding(this.maskLayout);
    }

    @NonNull
    public static CameraChatMasqueradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component lets any binding adapters used by the layout resolve
        // through the app-wide DataBindingComponent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_camera_chat_masquerasde, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
