/*
 * Lists SDK kinds as protobuf enum constants, each paired with its wire number, and supplies an
 * adapter that maps numbers back to constants.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SdkType implements WireEnum {
  eSDK_TYPE_AEKIT(0),

  eSDK_TYPE_PAG(1),

  eSDK_TYPE_TAVKIT(2),

  eSDK_TYPE_MAX(100);

  public static final ProtoAdapter<SdkType> ADAPTER = new SdkTypeAdapter();

  private final int value;

  private SdkType(int value) {
    this.value = value;
  }

  /**
   * The numbers 0, 1, 2 and 100 are not contiguous. Any other number, such as 3 or 99, returns
   * null.
   */
  public static SdkType fromValue(int value) {
    switch(value) {
      case 0:
        return eSDK_TYPE_AEKIT;
      case 1:
        return eSDK_TYPE_PAG;
      case 2:
        return eSDK_TYPE_TAVKIT;
      case 100:
        return eSDK_TYPE_MAX;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return this.value;
  }

  private static final class SdkTypeAdapter extends EnumAdapter<SdkType> {
    SdkTypeAdapter() {
      super(SdkType.class);
    }

    @Override
    protected SdkType fromValue(int value) {
      return SdkType.fromValue(value);
    }
  }
}
