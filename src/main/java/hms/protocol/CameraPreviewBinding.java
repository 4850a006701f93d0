/*
 * Declares typed view handles for the camera preview layout: a QMUIFrameLayout root holding a
 * GLTextureView and an fps TextView. Static factories either inflate that layout or attach to a
 * view already inflated from it. The shorter overloads fill in the default DataBindingComponent,
 * and a concrete subclass finds the views and passes them through the protected constructor.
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
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.widget.camera.GLTextureView;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    @NonNull
    public final QMUIFrameLayout cameraRoot;

    @NonNull
    public final GLTextureView cameraView;

    @NonNull
    public final TextView fpsText;



    /**
     * Subclasses pass views already found in the inflated tree. The local field count tells the
     * base class how many observable fields the binding tracks.
     */
    protected CameraPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, QMUIFrameLayout cameraRoot, GLTextureView cameraView, TextView fpsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraRoot = cameraRoot;
        this.cameraView = cameraView;
        this.fpsText = fpsText;
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so whatever default was set there
        // applies to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CameraPreviewBinding)DataBindingUtil.<CameraPreviewBinding>inflate(inflater, R.layout.fragment_camera_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return (CameraPreviewBinding)DataBindingUtil.<CameraPreviewBinding>inflate(inflater, R.layout.fragment_camera_preview, null, false, bindingComponent);
    }

    public static CameraPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CameraPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from fragment_camera_preview rather than
        // inflating a new one.
        return (CameraPreviewBinding)bind(bindingComponent, view, R.layout.fragment_camera_preview);
    }



}
