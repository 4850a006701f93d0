/*
 * Holds the two buttons of the fragment_masquerade_match_failure layout and offers inflate and
 * bindView entry points that all resolve to that layout id. The layout declares no variables, so
 * the binding only exposes views and has no setters or getters for models.
 * FragmentMasqueradeMatchFailureBindingImpl supplies the concrete constructor call.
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
import com.tencent.videocall.widget.QMUIPressButton;

public abstract class FragmentMasqueradeMatchFailureBinding extends ViewDataBinding {
    @NonNull
    public final QMUIPressButton matchAgainButton;
    @NonNull
    public final QMUIPressButton quitMatchButton;

    protected FragmentMasqueradeMatchFailureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, QMUIPressButton matchAgainButton, QMUIPressButton quitMatchButton) {
        super(bindingComponent, root, localFieldCount);
        this.matchAgainButton = matchAgainButton;
        this.quitMatchButton = quitMatchButton;
    }

    @NonNull
    public static FragmentMasqueradeMatchFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeMatchFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Both overloads that take a root funnel into this call with the same layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_match_failure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMasqueradeMatchFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeMatchFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the caller must add getRoot() to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_match_failure, null, false, component);
    }

    public static FragmentMasqueradeMatchFailureBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMasqueradeMatchFailureBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view was inflated from fragment_masquerade_match_failure.
        return (FragmentMasqueradeMatchFailureBinding)bind(component, view, R.layout.fragment_masquerade_match_failure);
    }
}
