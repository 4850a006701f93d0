/*
 * Abstract data binding for the app_im_fragment_c2cchat layout, exposing eleven of its views as
 * final fields and one bindable AppChatAIOViewModel variable. Callers get an instance through the
 * inflate or bindView factories. These all reach DataBindingUtil with this layout id, and they use
 * the default DataBindingComponent when none is given. The view model is read through getViewModel
 * and written only through the abstract setViewModel, so the subclass decides how the value lands
 * in mViewModel and whether any views are rebound.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.melonteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.videocall.R;
import com.tencent.videocall.business.chat.ability.AppChatAIOViewModel;
import com.tencent.videocall.business.chat.widgets.input.AppChatInputLinearLayout;
import com.tencent.videocall.trtc.widget.PressEffectImageView;
import com.tencent.videocall.widget.BezierImageView;

public abstract class C2cChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final PressEffectImageView emoticonButton;

  @NonNull
  public final PressEffectImageView moreButton;

  @NonNull
  public final PanelLayoutContainer panelContainer;

  @NonNull
  public final BezierImageView avatarImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppChatInputLinearLayout inputLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout panelFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @Bindable
  protected AppChatAIOViewModel mViewModel;

  /**
   * Parameters arrive in field order, and each view must already be cast by the subclass.
   * localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected C2cChatFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, QMUIWindowInsetLayout rootLayout, PressEffectImageView emoticonButton,
      PressEffectImageView moreButton, PanelLayoutContainer panelContainer,
      BezierImageView avatarImage, FrameLayout contentFrame, AppChatInputLinearLayout inputLayout,
      RecyclerView messageList, FrameLayout panelFrame, TextView titleText, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.emoticonButton = emoticonButton;
    this.moreButton = moreButton;
    this.panelContainer = panelContainer;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.inputLayout = inputLayout;
    this.messageList = messageList;
    this.panelFrame = panelFrame;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Returns whatever reference was last stored, which may be null.
   */
  @Nullable
  public AppChatAIOViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a rebind of any views
   * that read it.
   */
  public abstract void setViewModel(@Nullable AppChatAIOViewModel ViewModel);

  @NonNull
  public static C2cChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Substitutes the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static C2cChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil building the binding class registered for
    // app_im_fragment_c2cchat. When attachToParent is true, the inflated root is added to root
    // right away.
    return (C2cChatFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.app_im_fragment_c2cchat, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static C2cChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static C2cChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return (C2cChatFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.app_im_fragment_c2cchat, null, false, bindingComponent);
  }

  public static C2cChatFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static C2cChatFragmentBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated app_im_fragment_c2cchat layout, because bind
    // resolves the binding by this layout id.
    return (C2cChatFragmentBinding)bind(bindingComponent, view, R.layout.app_im_fragment_c2cchat);
  }
}
