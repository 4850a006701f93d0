/*
 * Protobuf enum with three constants numbered 0 to 2, plus a Wire adapter that maps incoming
 * numbers back to constants through fromInt.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginType implements WireEnum {
  Hold(0),

  QQtype(1),

  WXtype(2);

  public static final ProtoAdapter<LoginType> ADAPTER = new LoginTypeAdapter();

  private final int value;

  LoginType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LoginType fromInt(int value) {
    // Numbers outside 0 to 2 give null, and EnumAdapter reports that as
    // EnumConstantNotFoundException while decoding. The value written on the wire is getValue, not
    // the ordinal.
    switch (value) {
      case 0: return Hold;
      case 1: return QQtype;
      case 2: return WXtype;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class LoginTypeAdapter extends EnumAdapter<LoginType> {
    LoginTypeAdapter() {
      super(LoginType.class);
    }

    @Override
    protected LoginType fromValue(int value) {
      return LoginType.fromInt(value);
    }
  }
}
