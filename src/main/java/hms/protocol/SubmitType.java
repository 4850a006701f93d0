/*
 * Enumerates the kinds of content a submission can carry, ties each to the integer written on the
 * wire, and supplies the adapter that maps between the two.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SubmitType implements WireEnum {
  SubmitType_NoUse(0),

  /**
   * 提交文本
   */
  Text(1),

  /**
   * 提交图片
   */
  Picture(2),

  /**
   * 提交音频
   */
  Audio(3),

  /**
   * 提交视频
   */
  Video(4);

  private final int value;

  public static final ProtoAdapter<SubmitType> ADAPTER = new ValueAdapter();

  SubmitType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire integer back to its constant, so 2 gives Picture. Any value outside 0 to 4 gives
   * null, which the adapter treats as an unknown constant.
   */
  public static SubmitType fromInt(int value) {
    switch (value) {
      case 0:
        return SubmitType_NoUse;
      case 1:
        return Text;
      case 2:
        return Picture;
      case 3:
        return Audio;
      case 4:
        return Video;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ValueAdapter extends EnumAdapter {
    ValueAdapter() {
      super(SubmitType.class);
    }

    @Override
    protected WireEnum fromValue(int value) {
      return lookup(value);
    }

    protected SubmitType lookup(int value) {
      return SubmitType.fromInt(value);
    }
  }
}
