/*
 * Maps the three wire integers 0, 1 and 2 to enum constants, and its ADAPTER lets Wire read and
 * write the enum as a varint by turning numbers back into constants through fromInt.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FakeFaceAction implements WireEnum {
  NoUse(0),

  FakeFaceQuit(1),

  FakeFaceRestart(2);

  public static final ProtoAdapter<FakeFaceAction> ADAPTER = new EnumAdapter();

  private final int value;

  FakeFaceAction(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static FakeFaceAction fromInt(int value) {
    switch (value) {
      case 0: return NoUse;
      case 1: return FakeFaceQuit;
      case 2: return FakeFaceRestart;
      // Any other integer yields null, which the adapter passes back to Wire as a number with no
      // matching constant.
      default: return null;
    }
  }

  private static final class EnumAdapter extends com.squareup.wire.EnumAdapter<FakeFaceAction> {
    EnumAdapter() {
      super(FakeFaceAction.class);
    }

    @Override
    protected FakeFaceAction fromValue(int value) {
      return fromInt(value);
    }
  }
}
