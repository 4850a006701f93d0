/*
 * Gives typed access to the action button, back button, WebView, title text and title bar of
 * activity_webview, and creates or attaches bindings for that layout. The inflate overloads
 * resolve to DataBindingUtil.inflate with R.layout.activity_webview, filling in the default
 * DataBindingComponent when none is passed. The bind overloads attach to a view already inflated
 * from that layout. The layout has no variables, so only the views are exposed.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.trtc.widget.PressEffectTextView;

public abstract class WebviewActivityBinding extends ViewDataBinding {
    /**
     * All five fields are set once in the constructor from views the subclass mapped, and never
     * change.
     */
    @NonNull
    public final PressEffectTextView action;
    @NonNull
    public final PressEffectImageView btnBack;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView webviewTitle;
    @NonNull
    public final LinearLayout titleBar;

    protected WebviewActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PressEffectTextView action, PressEffectImageView btnBack, WebView webView, TextView webviewTitle, LinearLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.btnBack = btnBack;
        this.webView = webView;
        this.webviewTitle = webviewTitle;
        this.titleBar = titleBar;
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root at once; false uses root only for
        // layout parameters.
        return (WebviewActivityBinding) DataBindingUtil.<WebviewActivityBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a container itself.
        return (WebviewActivityBinding) DataBindingUtil.<WebviewActivityBinding>inflate(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    public static WebviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from activity_webview.
     */
    public static WebviewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (WebviewActivityBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}
