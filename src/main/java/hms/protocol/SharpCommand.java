/*
 * Gives the commands that Wire-encoded messages carry their wire numbers: getValue supplies the
 * number written, and ADAPTER decodes a number back through the static fromValue, so both
 * directions rest on the same constants.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The wire numbers 0 to 4 are set by the constructor arguments and must match the cases in
 * fromValue.
 */
public enum SharpCommand implements WireEnum {
  CmdUnknown(0),

  SharpS2C(1),

  SharpC2SAck(2),

  SharpC2S(3),

  SharpS2CAck(4);

  public static final ProtoAdapter<SharpCommand> ADAPTER = new EnumTypeAdapter();

  private final int value;

  private SharpCommand(int value) {
    this.value = value;
  }

  public static SharpCommand fromValue(int value) {
    switch (value) {
      case 0: return CmdUnknown;
      case 1: return SharpS2C;
      case 2: return SharpC2SAck;
      case 3: return SharpC2S;
      case 4: return SharpS2CAck;
      // Any number other than 0 to 4, negative ones included, returns null, which the adapter's
      // decode reports as an unknown constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EnumTypeAdapter extends EnumAdapter<SharpCommand> {
    EnumTypeAdapter() {
      super(SharpCommand.class);
    }

    @Override
    protected SharpCommand fromValue(int value) {
      return SharpCommand.fromValue(value);
    }
  }
}
