/*
 * Defines four enum constants with wire numbers 0 to 3 and supplies a Wire adapter that maps those
 * numbers back to constants through fromInt.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserRecentOperType implements WireEnum {
  UserRecentOperTypeFriend(0),

  UserRecentOperTypeCall(1),

  UserRecentOperTypeMiss(2),

  UserRecentOperTypeStatus(3);

  public static final ProtoAdapter<UserRecentOperType> ADAPTER = new EnumAdapter();

  private final int value;

  UserRecentOperType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserRecentOperType fromInt(int value) {
    switch (value) {
      case 0: return UserRecentOperTypeFriend;
      case 1: return UserRecentOperTypeCall;
      case 2: return UserRecentOperTypeMiss;
      case 3: return UserRecentOperTypeStatus;
      // Numbers outside 0 to 3 give null, which the EnumAdapter reports to Wire as an unknown
      // constant rather than a value.
      default: return null;
    }
  }

  private static final class EnumAdapter extends com.squareup.wire.EnumAdapter<UserRecentOperType> {
    EnumAdapter() {
      super(UserRecentOperType.class);
    }

    @Override
    protected UserRecentOperType fromValue(int value) {
      return fromInt(value);
    }
  }
}
