/*
 * Pairs the two link kinds with their wire integers and provides the adapter that converts between
 * them.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 图片或者视频的链接类型
 */
public enum UrlType implements WireEnum {
  VideoURL(0),

  PictureURL(1);

  private final int value;

  public static final ProtoAdapter<UrlType> ADAPTER = new ValueAdapter();

  UrlType(int value) {
    this.value = value;
  }

  /**
   * There is no placeholder at 0 here, so 0 maps to VideoURL and 1 to PictureURL. Any other value
   * gives null, which the adapter treats as unknown.
   */
  public static UrlType fromInt(int value) {
    switch (value) {
      case 0:
        return VideoURL;
      case 1:
        return PictureURL;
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
      super(UrlType.class);
    }

    @Override
    protected WireEnum fromValue(int value) {
      return lookup(value);
    }

    protected UrlType lookup(int value) {
      return UrlType.fromInt(value);
    }
  }
}
