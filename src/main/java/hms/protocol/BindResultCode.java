/*
 * Maps the integer result codes of a phone-binding exchange to enum constants that Wire encodes as
 * a protobuf enum. fromCode turns a wire value back into a constant, and the nested adapter
 * delegates to it.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BindResultCode implements WireEnum {
  Sucess(0),

  ReqSmsTooFreq(-12042),

  ReqCheckSmsTooFreq(-12045),

  CheckCodeFail(-12046),

  UserHasBindPhone(-12048),

  PhonenumHasUsed(-12062);

  public static final ProtoAdapter<BindResultCode> ADAPTER = new ProtoAdapter_BindResultCode();

  private final int value;

  BindResultCode(int value) {
    this.value = value;
  }

  /**
   * Any value not listed returns null instead of throwing. For example, -12043 gives null, so
   * callers must check the result.
   */
  public static BindResultCode fromCode(int value) {
    switch (value) {
      case 0: return Sucess;
      case -12042: return ReqSmsTooFreq;
      case -12045: return ReqCheckSmsTooFreq;
      case -12046: return CheckCodeFail;
      case -12048: return UserHasBindPhone;
      case -12062: return PhonenumHasUsed;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BindResultCode extends EnumAdapter<BindResultCode> {
    ProtoAdapter_BindResultCode() {
      super(BindResultCode.class);
    }

    @Override
    protected BindResultCode fromValue(int value) {
      // Decoding goes through fromCode, so the adapter and direct lookups share one code table.
      return fromCode(value);
    }
  }
}
