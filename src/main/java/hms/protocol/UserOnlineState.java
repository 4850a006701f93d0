/*
 * Maps a user's online state to the fixed wire numbers 0 and 1. ADAPTER turns a wire number into a
 * constant through fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Whether a user is online (biz_heartbeat.UserOnlineState).
 */
public enum UserOnlineState implements WireEnum {
  Online(0),
  Offline(1);

  public static final ProtoAdapter<UserOnlineState> ADAPTER = new EnumTypeAdapter();

  private final int value;

  UserOnlineState(int value) {
    this.value = value;
  }

  /** Returns null for a number with no constant. */
  public static UserOnlineState fromValue(int value) {
    switch (value) {
      case 0: return Online;
      case 1: return Offline;
      // For any other number, such as 2, this returns null, and Wire's EnumAdapter then reports
      // the number as an unknown constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EnumTypeAdapter extends EnumAdapter<UserOnlineState> {
    EnumTypeAdapter() {
      super(UserOnlineState.class);
    }

    @Override
    protected UserOnlineState fromValue(int value) {
      return UserOnlineState.fromValue(value);
    }
  }
}
