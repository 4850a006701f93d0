/*
 * Abstract data binding base for fragment_camera_chat that holds the guide background view and the
 * nested video pair binding; inflate builds the concrete class through DataBindingUtil with the
 * default component.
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

import com.tencent.videocall.R;

/**
 * Binding of fragment_camera_chat: the big/small video pair and the background that flashes when
 * the windows swap.
 */
public abstract class CameraChatBinding extends ViewDataBinding {

    @NonNull
    public final View guideBackground;

    @NonNull
    public final RtcVideoBigSmallBinding videoBigSmall;

    protected CameraChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            View guideBackground, RtcVideoBigSmallBinding videoBigSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideBackground = guideBackground;
        this.videoBigSmall = videoBigSmall;
        // Registers the included binding as contained, so its rebind requests are routed through
        // this parent binding.
        setContainedBinding(this.videoBigSmall);
    }

    @NonNull
    public static CameraChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout params and the caller must
        // add the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_camera_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
