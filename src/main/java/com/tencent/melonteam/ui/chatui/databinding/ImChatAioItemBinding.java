/*
 * Abstract binding for the im_chat_aio_item layout that exposes fifteen views of a chat row and
 * holds one bindable IMMessage. The fields cover left-side and right-side avatar, avatar frame,
 * nickname, message container and panel views. Separate views serve the send status, the progress
 * bar, the error icon, system messages and custom messages. The message is read through getData
 * and written only through the subclass's setData. Inflate and bind overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(), then cast the result for this layout.
 */
package com.tencent.melonteam.ui.chatui.databinding;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.ui.chatui.widgets.CircleNeoImageView;

public abstract class ImChatAioItemBinding extends ViewDataBinding {
  @Bindable
  protected IMMessage mData;

  @NonNull
  public final QMUIRelativeLayout customMessage;

  @NonNull
  public final CircleNeoImageView leftAvatar;

  @NonNull
  public final FrameLayout leftAvatarLayout;

  @NonNull
  public final QMUIRelativeLayout leftMessage;

  @NonNull
  public final TextView leftNickName;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final CircleNeoImageView rightAvatar;

  @NonNull
  public final FrameLayout rightAvatarLayout;

  @NonNull
  public final QMUIRelativeLayout rightMessage;

  @NonNull
  public final TextView rightNickName;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final RelativeLayout sendStatus;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  /**
   * Views arrive in alphabetical field order, which need not match their order in the layout. The
   * subclass must pass each array slot to the matching parameter, or a field would hold the wrong
   * view or the cast would fail.
   */
  protected ImChatAioItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      QMUIRelativeLayout customMessage,
      CircleNeoImageView leftAvatar,
      FrameLayout leftAvatarLayout,
      QMUIRelativeLayout leftMessage,
      TextView leftNickName,
      RelativeLayout leftPanel,
      CircleNeoImageView rightAvatar,
      FrameLayout rightAvatarLayout,
      QMUIRelativeLayout rightMessage,
      TextView rightNickName,
      RelativeLayout rightPanel,
      ImageView sendError,
      RelativeLayout sendStatus,
      ProgressBar sending,
      TextView systemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMessage = customMessage;
    this.leftAvatar = leftAvatar;
    this.leftAvatarLayout = leftAvatarLayout;
    this.leftMessage = leftMessage;
    this.leftNickName = leftNickName;
    this.leftPanel = leftPanel;
    this.rightAvatar = rightAvatar;
    this.rightAvatarLayout = rightAvatarLayout;
    this.rightMessage = rightMessage;
    this.rightNickName = rightNickName;
    this.rightPanel = rightPanel;
    this.sendError = sendError;
    this.sendStatus = sendStatus;
    this.sending = sending;
    this.systemMessage = systemMessage;
  }

  /**
   * Left abstract so the concrete binding decides what happens when a message is assigned. The
   * subclass's setVariable also routes the data variable here.
   */
  public abstract void setData(@Nullable IMMessage data);

  @Nullable
  public IMMessage getData() {
    return mData;
  }

  @NonNull
  public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the row stays detached. With
    // true, the row is added to root immediately.
    return (ImChatAioItemBinding)DataBindingUtil.inflate(inflater, R.layout.im_chat_aio_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (ImChatAioItemBinding)DataBindingUtil.inflate(inflater, R.layout.im_chat_aio_item, null, false, component);
  }

  public static ImChatAioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImChatAioItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should come from im_chat_aio_item for the cast to this type to hold.
    return (ImChatAioItemBinding)bind(component, view, R.layout.im_chat_aio_item);
  }
}
