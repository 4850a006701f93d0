/*
 * Protobuf enum with two constants, each carrying its wire number, plus a Wire adapter that maps
 * numbers back to constants through fromInt.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginStatus implements WireEnum {
  NotLogin(0),

  HasLogin(1);

  public static final ProtoAdapter<LoginStatus> ADAPTER = new LoginStatusAdapter();

  private final int value;

  LoginStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LoginStatus fromInt(int value) {
    // Any number other than 0 or 1 gives null, which EnumAdapter turns into
    // EnumConstantNotFoundException during decode. Encoding uses getValue, not the ordinal.
    switch (value) {
      case 0: return NotLogin;
      case 1: return HasLogin;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class LoginStatusAdapter extends EnumAdapter<LoginStatus> {
    LoginStatusAdapter() {
      super(LoginStatus.class);
    }

    @Override
    protected LoginStatus fromValue(int value) {
      return LoginStatus.fromInt(value);
    }
  }
}
