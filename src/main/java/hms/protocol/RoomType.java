/*
 * Gives Wire a two-value enum whose constants are written as the numbers 0 and 1 and read back
 * through fromInt by the nested adapter.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomType implements WireEnum {
  NoUse(0),

  FakeFaceParty(1);

  public static final ProtoAdapter<RoomType> ADAPTER = new FakeFacePartyTypeAdapter();

  private final int value;

  private RoomType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 or 1, for example 2, returns null, and Wire's enum adapter then
   * reports an unknown constant.
   */
  public static RoomType fromInt(int value) {
    switch (value) {
      case 0:
        return NoUse;

      case 1:
        return FakeFaceParty;

      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return this.value;
  }

  private static final class FakeFacePartyTypeAdapter extends EnumAdapter {

    @Override
    protected WireEnum fromValue(int value) {
      return decodeValue(value);
    }

    FakeFacePartyTypeAdapter() {
      super(RoomType.class);
    }

    protected RoomType decodeValue(int value) {
      return RoomType.fromInt(value);
    }
  }
}
