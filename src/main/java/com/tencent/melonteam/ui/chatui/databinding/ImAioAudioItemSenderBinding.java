/*
 * Gives typed access to the seven views of the im_aio_audio_item_sender layout through an abstract
 * ViewDataBinding subclass. The static inflate overloads create the view tree and its binding in
 * one step through DataBindingUtil.inflate. The bind overloads attach a binding to a view tree
 * that already exists. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), so every route ends in one of the forms that take a
 * component. The casts hold only when the layout resource maps to a concrete subclass of this
 * type.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.R;

public abstract class ImAioAudioItemSenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioPanel;

  @NonNull
  public final LinearLayout receiverPanel;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView seconds2;

  @NonNull
  public final LinearLayout senderPanel;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView voiceIcon2;

  /**
   * Subclasses pass views they have already looked up from the layout. Each public field is final
   * and set once here, so the same view objects stay tied to this binding for its whole life.
   */
  protected ImAioAudioItemSenderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioPanel, LinearLayout receiverPanel, TextView seconds,
      TextView seconds2, LinearLayout senderPanel, ImageView voiceIcon, ImageView voiceIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPanel = audioPanel;
    this.receiverPanel = receiverPanel;
    this.seconds = seconds;
    this.seconds2 = seconds2;
    this.senderPanel = senderPanel;
    this.voiceIcon = voiceIcon;
    this.voiceIcon2 = voiceIcon2;
  }

  @NonNull
  public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers that never set a
    // component still get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps this layout id to an ImAioAudioItemSenderBinding
    // subclass. attachToRoot decides whether the inflated root is added to root straight away.
    return (ImAioAudioItemSenderBinding)DataBindingUtil.inflate(inflater, R.layout.im_aio_audio_item_sender, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated tree stays detached, and the caller must
    // add getRoot() to a container itself.
    return (ImAioAudioItemSenderBinding)DataBindingUtil.inflate(inflater, R.layout.im_aio_audio_item_sender, null, false, component);
  }

  public static ImAioAudioItemSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImAioAudioItemSenderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout id to the inherited static bind, so the view given should be a tree
    // inflated from im_aio_audio_item_sender for the cast to succeed.
    return (ImAioAudioItemSenderBinding)bind(component, view, R.layout.im_aio_audio_item_sender);
  }
}
