/*
 * Defines a two-value enum written as the numbers 0 and 1. The nested adapter turns numbers read
 * from the wire back into constants by delegating to fromInt.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StrangerBizMsgOperType implements WireEnum {
  StrangerBizMsgOperTypeCall(0),

  StrangerBizMsgOperTypeMiss(1);

  public static final ProtoAdapter<StrangerBizMsgOperType> ADAPTER = new StrangerBizMsgOperTypeAdapter();

  private final int value;

  private StrangerBizMsgOperType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number but 0 or 1. Wire's enum adapter turns that null into an
   * EnumConstantNotFoundException, which the message decoders catch.
   */
  public static StrangerBizMsgOperType fromInt(int value) {
    switch (value) {
      case 0:
        return StrangerBizMsgOperTypeCall;

      case 1:
        return StrangerBizMsgOperTypeMiss;

      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return this.value;
  }

  private static final class StrangerBizMsgOperTypeAdapter extends EnumAdapter {

    @Override
    protected WireEnum fromValue(int value) {
      return decodeValue(value);
    }

    StrangerBizMsgOperTypeAdapter() {
      super(StrangerBizMsgOperType.class);
    }

    protected StrangerBizMsgOperType decodeValue(int value) {
      return StrangerBizMsgOperType.fromInt(value);
    }
  }
}
