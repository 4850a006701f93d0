/*
 * Exposes the views and view models of the fragment_masquerade_camera_chat layout as one binding
 * object. The constructor stores each view it is handed and links the two included-layout
 * bindings, chatController and maskTips, to this binding as their container. Callers obtain an
 * instance through an inflate overload or bindView, and every one of them resolves to the same
 * layout id. They then supply the two view models through the abstract setters, which
 * FragmentMasqueradeCameraChatBindingImpl implements. The getters return whatever model was last
 * set, or null before any set.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.videocall.R;
import com.tencent.videocall.call.masquerade.viewmodel.MasqueradeMainViewModel;
import com.tencent.videocall.call.masquerade.viewmodel.chat.MasqueradeCameraChatViewModel;
import com.tencent.videocall.trtc.widget.PressEffectTextView;
import com.tencent.videocall.widget.scrolllayout.ScrollLayout;

public abstract class FragmentMasqueradeCameraChatBinding extends ViewDataBinding {
    @NonNull
    public final MasqueradeChatControllerBinding chatController;
    @NonNull
    public final FrameLayout cameraContainer;
    @NonNull
    public final FrameLayout contactsContainer;
    @NonNull
    public final FrameLayout countDownDialog;
    @NonNull
    public final PressEffectTextView addFriendButton;
    @NonNull
    public final PressEffectTextView cancelButton;
    @NonNull
    public final MasqueradePickOutMaskTipsBinding maskTips;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ScrollLayout scrollDownLayout;
    /**
     * Bindable fields that stay null until setCameraChatViewModel or setMainViewModel runs; the
     * subclass setters write them and then request a rebind.
     */
    @Bindable
    protected MasqueradeCameraChatViewModel cameraChatViewModel;
    @Bindable
    protected MasqueradeMainViewModel mainViewModel;

    protected FragmentMasqueradeCameraChatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout cameraContainer, FrameLayout contactsContainer, MasqueradeChatControllerBinding chatController, FrameLayout countDownDialog, PressEffectTextView addFriendButton, PressEffectTextView cancelButton, MasqueradePickOutMaskTipsBinding maskTips, RelativeLayout containerLayout, ScrollLayout scrollDownLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cameraContainer = cameraContainer;
        this.contactsContainer = contactsContainer;
        this.chatController = chatController;
        // Marks this binding as the container of the included chat controller binding; maskTips is
        // linked the same way below.
        this.setContainedBinding(this.chatController);
        this.countDownDialog = countDownDialog;
        this.addFriendButton = addFriendButton;
        this.cancelButton = cancelButton;
        this.maskTips = maskTips;
        this.setContainedBinding(this.maskTips);
        this.containerLayout = containerLayout;
        this.scrollDownLayout = scrollDownLayout;
    }

    @Nullable
    public MasqueradeCameraChatViewModel getCameraChatViewModel() {
        return this.cameraChatViewModel;
    }

    @Nullable
    public MasqueradeMainViewModel getMainViewModel() {
        return this.mainViewModel;
    }

    @NonNull
    public static FragmentMasqueradeCameraChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false, a non-null root
        // only supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeCameraChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate overload ends here or in the two-argument variant below, so all of them
        // produce a binding for the same layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_camera_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMasqueradeCameraChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMasqueradeCameraChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_masquerade_camera_chat, null, false, component);
    }

    public static FragmentMasqueradeCameraChatBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMasqueradeCameraChatBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind resolves the binding for an already-inflated view. The cast holds only when the
        // view came from fragment_masquerade_camera_chat.
        return (FragmentMasqueradeCameraChatBinding)bind(component, view, R.layout.fragment_masquerade_camera_chat);
    }

    /**
     * Implemented in the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setMainViewModel(@Nullable MasqueradeMainViewModel mainViewModel);

    public abstract void setCameraChatViewModel(@Nullable MasqueradeCameraChatViewModel cameraChatViewModel);
}
