/*
 * Abstract binding for the im_conversation_list_empty_holder layout, whose only exposed view is
 * the emptyHolder LinearLayout. The inflate overloads create the view tree together with its
 * binding through DataBindingUtil.inflate. The bind overloads wrap a tree that has already been
 * inflated. Forms without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() on to
 * the full forms.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.melonteam.ui.chatui.R;

public abstract class ImConversationListEmptyHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyHolder;

  /**
   * emptyHolder is final and set once from the view the subclass looked up.
   */
  protected ImConversationListEmptyHolderBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout emptyHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHolder = emptyHolder;
  }

  @NonNull
  public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the holder to root right away. With false it stays detached, and root
    // only supplies layout params.
    return (ImConversationListEmptyHolderBinding)DataBindingUtil.inflate(inflater, R.layout.im_conversation_list_empty_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container.
    return (ImConversationListEmptyHolderBinding)DataBindingUtil.inflate(inflater, R.layout.im_conversation_list_empty_holder, null, false, component);
  }

  public static ImConversationListEmptyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImConversationListEmptyHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be a tree inflated from this layout for the cast to hold.
    return (ImConversationListEmptyHolderBinding)bind(component, view, R.layout.im_conversation_list_empty_holder);
  }
}
