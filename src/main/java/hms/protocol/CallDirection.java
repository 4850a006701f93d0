/*
 * Wire protobuf enum with numbers 0 (CallOut) and 1 (CallIn); ADAPTER encodes a constant through
 * getValue and decodes numbers through fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Direction of a call in the recent-contact records (beauty_video.CallDirection).
 */
public enum CallDirection implements WireEnum {
  CallOut(0),
  CallIn(1);

  public static final ProtoAdapter<CallDirection> ADAPTER = new EnumTypeAdapter();

  private final int value;

  CallDirection(int value) {
    this.value = value;
  }

  /** Returns null for a number with no constant. */
  public static CallDirection fromValue(int value) {
    switch (value) {
      case 0: return CallOut;
      case 1: return CallIn;
      // Any other number, for example 2, falls through to null, so callers of fromValue must
      // handle a null result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EnumTypeAdapter extends EnumAdapter<CallDirection> {
    EnumTypeAdapter() {
      super(CallDirection.class);
    }

    @Override
    protected CallDirection fromValue(int value) {
      return CallDirection.fromValue(value);
    }
  }
}
