package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Rating given to the other side after a call (beauty_video.AppraiseType).
 */
public enum AppraiseType implements WireEnum {
  Like(0),
  UnLike(1);

  public static final ProtoAdapter<AppraiseType> ADAPTER = new EnumTypeAdapter();

  private final int value;

  AppraiseType(int value) {
    this.value = value;
  }

  /** Returns null for a number with no constant. */
  public static AppraiseType fromValue(int value) {
    switch (value) {
      case 0: return Like;
      case 1: return UnLike;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EnumTypeAdapter extends EnumAdapter<AppraiseType> {
    EnumTypeAdapter() {
      super(AppraiseType.class);
    }

    @Override
    protected AppraiseType fromValue(int value) {
      return AppraiseType.fromValue(value);
    }
  }
}
