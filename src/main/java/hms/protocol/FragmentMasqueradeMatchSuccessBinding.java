/*
 * Exposes the thirteen views of the fragment_masquerade_match_success layout and one bindable
 * MasqueradeMatchSuccessViewModel. The constructor only stores the views it receives. None of them
 * is an included binding, so no containment links are made. The inflate overloads and bindView all
 * resolve to that layout id. setViewModel is abstract, so the subclass decides how the model
 * reaches the views. getViewModel returns the last model set, or null before any.
 */
package hms.protocol;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.melonteam.qmui.widget.QMUIProgressBar;
import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.match.MasqueradeMatchSuccessViewModel;
import com.tencent.videocall.trtc.widget.PressEffectLinearLayout;
import com.tencent.videocall.widget.QMUIPressButton;

public abstract class FragmentMasqueradeMatchSuccessBinding extends ViewDataBinding {
    @NonNull
    public final QMUIPressButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PressEffectLinearLayout pressLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final QMUIProgressBar progressBar;
    @NonNull
    public final QMUIFrameLayout cardFrame;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView candidateList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    /**
     * Bindable field that stays null until the subclass's setViewModel writes it.
     */
    @Bindable
    protected MasqueradeMatchSuccessViewModel viewModel;

    /**
     * The parameter order must match the order the subclass passes views in. Swapping two of the
     * same type, such as the three RelativeLayouts, the two ImageViews or the two TextViews, would
     * compile and silently mis-assign views.
     */
    protected FragmentMasqueradeMatchSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, QMUIPressButton actionButton, LinearLayout contentLayout, PressEffectLinearLayout pressLayout, ImageView avatarImage, RelativeLayout infoLayout, QMUIProgressBar progressBar, QMUIFrameLayout cardFrame, ImageView statusImage, RelativeLayout topLayout, RelativeLayout bottomLayout, RecyclerView candidateList, TextView nameText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.pressLayout = pressLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.cardFrame = cardFrame;
        this.statusImage = statusImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.candidateList = candidateList;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @Nullable
    public MasqueradeMatchSuccessViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static FragmentMasqueradeMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends here or in the parentless variant below, with the same
        // layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_match_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMasqueradeMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the caller must add getRoot() to a hierarchy before it is
        // shown.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_match_success, null, false, component);
    }

    public static FragmentMasqueradeMatchSuccessBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMasqueradeMatchSuccessBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from fragment_masquerade_match_success.
        return (FragmentMasqueradeMatchSuccessBinding)bind(component, view, R.layout.fragment_masquerade_match_success);
    }

    /**
     * Left to a subclass; this class only provides the getter.
     */
    public abstract void setViewModel(@Nullable MasqueradeMatchSuccessViewModel viewModel);
}
