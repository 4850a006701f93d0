/*
 * Maps the wire numbers 0 to 3 onto four enum constants. Wire writes each constant as its number
 * and reads numbers back through fromInt, so the nested adapter only needs to delegate to it.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CallEndReason implements WireEnum {
  PlaceHold(0),

  Free(1),

  Calling(2),

  WillFree(3);

  public static final ProtoAdapter<CallEndReason> ADAPTER = new UserCallStatusAdapter();

  private final int value;

  private CallEndReason(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3 gives null, for example 4. Wire's enum adapter treats that null as
   * an unknown constant and throws rather than returning it.
   */
  public static CallEndReason fromInt(int value) {
    switch (value) {
      case 0:
        return PlaceHold;

      case 1:
        return Free;

      case 2:
        return Calling;

      case 3:
        return WillFree;

      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return this.value;
  }

  private static final class UserCallStatusAdapter extends EnumAdapter {

    @Override
    protected WireEnum fromValue(int value) {
      return decodeValue(value);
    }

    UserCallStatusAdapter() {
      super(CallEndReason.class);
    }

    protected CallEndReason decodeValue(int value) {
      return CallEndReason.fromInt(value);
    }
  }
}
