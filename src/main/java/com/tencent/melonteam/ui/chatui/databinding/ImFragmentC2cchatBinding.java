/*
 * Abstract binding for the im_fragment_c2cchat screen layout, exposing the chat RecyclerView, the
 * BaseChatInputLinearLayout and the emoticon panel as final fields. The static inflate overloads
 * build the view tree with this binding via DataBindingUtil.inflate. The bind overloads wrap a
 * tree that is already inflated. When no DataBindingComponent is given they use
 * DataBindingUtil.getDefaultComponent(). No data variables are declared, so callers work with the
 * views directly.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.BaseChatInputLinearLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;

public abstract class ImFragmentC2cchatBinding extends ViewDataBinding {
  @NonNull
  public final BasicEmotionIconPanelLayout emotion;

  @NonNull
  public final BaseChatInputLinearLayout layoutInput;

  @NonNull
  public final RecyclerView listChat;

  /**
   * Parameters arrive in alphabetical order (emotion, layoutInput, listChat), and subclasses must
   * match their array slots to that order.
   */
  protected ImFragmentC2cchatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BasicEmotionIconPanelLayout emotion,
      BaseChatInputLinearLayout layoutInput, RecyclerView listChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
    this.layoutInput = layoutInput;
    this.listChat = listChat;
  }

  @NonNull
  public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the screen to root. With false it stays detached, and root only gives
    // layout params.
    return (ImFragmentC2cchatBinding)DataBindingUtil.inflate(inflater, R.layout.im_fragment_c2cchat, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (ImFragmentC2cchatBinding)DataBindingUtil.inflate(inflater, R.layout.im_fragment_c2cchat, null, false, component);
  }

  public static ImFragmentC2cchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImFragmentC2cchatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from im_fragment_c2cchat for the cast to hold.
    return (ImFragmentC2cchatBinding)bind(component, view, R.layout.im_fragment_c2cchat);
  }
}
