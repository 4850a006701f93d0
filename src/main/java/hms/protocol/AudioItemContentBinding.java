/*
 * Abstract data binding for the aio_audio_item_content layout: it holds typed references to seven
 * of its views and offers static factories that either inflate the layout or wrap a view that was
 * already inflated. The four inflate overloads all reach DataBindingUtil.inflate. They fill in the
 * default DataBindingComponent when none is given, and the two-argument forms also supply a null
 * parent with no attachment. The two bindView overloads go through ViewDataBinding.bind instead,
 * and the concrete subclass finds each view and passes it to the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.videocall.R;

public abstract class AudioItemContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout receiverPanel;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsTwo;

  @NonNull
  public final LinearLayout senderPanel;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView voiceIconTwo;

  /**
   * Receives views the subclass has already located and stores them in final fields;
   * localFieldCount is handed on to ViewDataBinding as the number of observable local fields it
   * tracks.
   */
  protected AudioItemContentBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
      FrameLayout root, LinearLayout receiverPanel, TextView seconds, TextView secondsTwo,
      LinearLayout senderPanel, ImageView voiceIcon, ImageView voiceIconTwo) {
    super(bindingComponent, view, localFieldCount);
    this.root = root;
    this.receiverPanel = receiverPanel;
    this.seconds = seconds;
    this.secondsTwo = secondsTwo;
    this.senderPanel = senderPanel;
    this.voiceIcon = voiceIcon;
    this.voiceIconTwo = voiceIconTwo;
  }

  @NonNull
  public static AudioItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds, and the cast relies on
    // that class being a subclass of this one.
    return (AudioItemContentBinding)DataBindingUtil.inflate(inflater, R.layout.aio_audio_item_content, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static AudioItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must add it
    // to a container itself.
    return (AudioItemContentBinding)DataBindingUtil.inflate(inflater, R.layout.aio_audio_item_content, null, false, bindingComponent);
  }

  public static AudioItemContentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioItemContentBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an inflated aio_audio_item_content layout, because
    // bind looks it up by this layout id.
    return (AudioItemContentBinding)bind(bindingComponent, view, R.layout.aio_audio_item_content);
  }
}
