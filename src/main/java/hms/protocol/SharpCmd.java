package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The wire numbers 0 to 2 are set by the constructor arguments and must match the cases in
 * fromValue.
 */
public enum SharpCmd implements WireEnum {
  CmdUnknown(0),

  SharpS2C(1),

  SharpC2SAck(2);

  public static final ProtoAdapter<SharpCmd> ADAPTER = new EnumTypeAdapter();

  private final int value;

  private SharpCmd(int value) {
    this.value = value;
  }

  /**
   * Returns null for any other number. EnumAdapter turns that null into an
   * EnumConstantNotFoundException while decoding.
   */
  public static SharpCmd fromValue(int value) {
    switch (value) {
      case 0: return CmdUnknown;
      case 1: return SharpS2C;
      case 2: return SharpC2SAck;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class EnumTypeAdapter extends EnumAdapter<SharpCmd> {
    EnumTypeAdapter() {
      super(SharpCmd.class);
    }

    @Override
    protected SharpCmd fromValue(int value) {
      return SharpCmd.fromValue(value);
    }
  }
}
