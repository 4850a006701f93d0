/*
 * Protobuf enum with two constants, PartInfo as 0 and AllInfo as 1; the nested EnumAdapter maps
 * wire numbers to constants through fromValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InfoScope
  implements WireEnum
{
  PartInfo(0),
  AllInfo(1);
  
  public static final ProtoAdapter<InfoScope> ADAPTER = new Adapter();
  private final int value;
  
  private InfoScope(int value)
  {
    this.value = value;
  }
  
  public static InfoScope fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return PartInfo;
    case 1: 
      return AllInfo;
    // Any other number, for example 2, yields null, so callers must handle a missing constant.
    default: 
      return null;
    }
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  private static final class Adapter
    extends EnumAdapter
  {
    Adapter()
    {
      super(InfoScope.class);
    }
    
    protected WireEnum fromValue(int value)
    {
      return findConstant(value);
    }
    
    protected InfoScope findConstant(int value)
    {
      return InfoScope.fromValue(value);
    }
  }
}
