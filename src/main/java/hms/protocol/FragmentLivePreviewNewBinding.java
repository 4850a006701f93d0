/*
 * Base binding for the preview layout. It holds the seven views the layout exposes and two inputs,
 * a label string and a preview view model, whose setters the concrete binding supplies.
 */
package hms.protocol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.melonteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.videocall.live.record.viewmodel.LivePreviewVideoViewModel;
import com.tencent.videocall.trtc.widget.PressEffectImageView;

/**
 * Binding of fragment_live_preview_new: the recorded card playing in its frame, the tips banner,
 * and the accept (first) and retake (second) buttons.
 */
public abstract class FragmentLivePreviewNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final PressEffectImageView secondButton;
    @NonNull
    public final PressEffectImageView firstButton;
    @NonNull
    public final QMUIRelativeLayout previewLayout;
    @NonNull
    public final FrameLayout centerLayout;
    @NonNull
    public final TextBannerView bannerView;
    @NonNull
    public final SurfaceView previewSurface;
    /**
     * Both start null; this class only declares them and leaves reading and writing them to
     * subclasses.
     */
    protected String label;
    protected LivePreviewVideoViewModel viewModel;

    /**
     * Arguments are taken with the first button before the second, while the fields are assigned
     * second first. Assignment order has no effect, but callers must pass the views in parameter
     * order.
     */
    protected FragmentLivePreviewNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            LinearLayout bottomLayout, PressEffectImageView firstButton,
                                            PressEffectImageView secondButton, QMUIRelativeLayout previewLayout,
                                            FrameLayout centerLayout, TextBannerView bannerView, SurfaceView previewSurface) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.previewLayout = previewLayout;
        this.centerLayout = centerLayout;
        this.bannerView = bannerView;
        this.previewSurface = previewSurface;
    }

    /**
     * Both setters accept null, so the concrete binding must cope with a missing label or view
     * model.
     */
    public abstract void setLabel(@Nullable String label);

    public abstract void setViewModel(@Nullable LivePreviewVideoViewModel viewModel);
}
