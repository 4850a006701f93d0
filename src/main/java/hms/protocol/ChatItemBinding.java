/*
 * Abstract data binding for the aio_chat_item layout, exposing eighteen of its views and one
 * bindable IMMessage. Most fields come in mirrored left and right groups: panel, tail, avatar,
 * avatar layout, nickname and message container. Beside these sit the systemMessage text, the
 * customMessage container, the llContent row, and the sendStatus container with its sending
 * ProgressBar and sendError image. Instances come from the inflate and bindView factories, which
 * reach DataBindingUtil with this layout id. The message is read through getMessage and written
 * through the abstract setMessage.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.qmui.layout.QMUIFrameLayout;
import com.tencent.videocall.R;
import com.tencent.videocall.widget.BezierImageView;

public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout customMessage;

  @NonNull
  public final BezierImageView leftAvatar;

  @NonNull
  public final FrameLayout leftAvatarLayout;

  @NonNull
  public final QMUIRelativeLayout leftMessage;

  @NonNull
  public final TextView leftNickName;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final QMUIFrameLayout leftTail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BezierImageView rightAvatar;

  @NonNull
  public final FrameLayout rightAvatarLayout;

  @NonNull
  public final QMUIRelativeLayout rightMessage;

  @NonNull
  public final TextView rightNickName;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final QMUIFrameLayout rightTail;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final RelativeLayout sendStatus;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  @Bindable
  protected IMMessage mMessage;

  /**
   * Parameters follow field order, not the index order the subclass uses to find views, so each
   * array slot must be matched to the right parameter by hand. Swapping two views of the same type
   * here would compile and only show up on screen.
   */
  protected ChatItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      QMUIRelativeLayout customMessage, BezierImageView leftAvatar,
      FrameLayout leftAvatarLayout, QMUIRelativeLayout leftMessage, TextView leftNickName,
      RelativeLayout leftPanel, QMUIFrameLayout leftTail, LinearLayout llContent,
      BezierImageView rightAvatar, FrameLayout rightAvatarLayout,
      QMUIRelativeLayout rightMessage, TextView rightNickName, RelativeLayout rightPanel,
      QMUIFrameLayout rightTail, ImageView sendError, RelativeLayout sendStatus,
      ProgressBar sending, TextView systemMessage) {
    super(bindingComponent, root, localFieldCount);
    this.customMessage = customMessage;
    this.leftAvatar = leftAvatar;
    this.leftAvatarLayout = leftAvatarLayout;
    this.leftMessage = leftMessage;
    this.leftNickName = leftNickName;
    this.leftPanel = leftPanel;
    this.leftTail = leftTail;
    this.llContent = llContent;
    this.rightAvatar = rightAvatar;
    this.rightAvatarLayout = rightAvatarLayout;
    this.rightMessage = rightMessage;
    this.rightNickName = rightNickName;
    this.rightPanel = rightPanel;
    this.rightTail = rightTail;
    this.sendError = sendError;
    this.sendStatus = sendStatus;
    this.sending = sending;
    this.systemMessage = systemMessage;
  }

  /**
   * Returns the last stored message, which may be null.
   */
  @Nullable
  public IMMessage getMessage() {
    return mMessage;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a message also marks views for
   * rebinding.
   */
  public abstract void setMessage(@Nullable IMMessage message);

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Substitutes the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds, and the cast relies on
    // that class extending this one. With attachToParent true, the root is added to root at once.
    return (ChatItemBinding)DataBindingUtil.inflate(inflater, R.layout.aio_chat_item, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params from a container are not applied and the caller
    // attaches the view later.
    return (ChatItemBinding)DataBindingUtil.inflate(inflater, R.layout.aio_chat_item, null, false, bindingComponent);
  }

  public static ChatItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated aio_chat_item layout, because bind resolves the
    // binding from this layout id.
    return (ChatItemBinding)bind(bindingComponent, view, R.layout.aio_chat_item);
  }
}
