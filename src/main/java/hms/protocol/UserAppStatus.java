/*
 * Wire enum with the fixed numbers 0 to 2; ADAPTER converts between these numbers and the
 * constants through fromValue, and getValue gives the number back for encoding.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Whether the app runs in the foreground, sent with the heartbeat (biz_heartbeat.UserAppStatus).
 */
public enum UserAppStatus implements WireEnum {
  AppUnknown(0),
  AppForeGround(1),
  AppBackGround(2);

  public static final ProtoAdapter<UserAppStatus> ADAPTER = new EnumTypeAdapter();

  private final int value;

  UserAppStatus(int value) {
    this.value = value;
  }

  /** Returns null for a number with no constant. */
  public static UserAppStatus fromValue(int value) {
    // A new constant needs its own case here as well, or its number would decode to null.
    switch (value) {
      case 0: return AppUnknown;
      case 1: return AppForeGround;
      case 2: return AppBackGround;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * EnumAdapter calls fromValue while decoding; a null from it means Wire found no constant for
   * that number.
   */
  private static final class EnumTypeAdapter extends EnumAdapter<UserAppStatus> {
    EnumTypeAdapter() {
      super(UserAppStatus.class);
    }

    @Override
    protected UserAppStatus fromValue(int value) {
      return UserAppStatus.fromValue(value);
    }
  }
}
