package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Each constant carries a fixed wire number, 0 or 1; fromValue maps back from it.
 */
public enum InfoScope
  implements WireEnum
{
  PartInfo(0),
  AllInfo(1);
  
  public static final ProtoAdapter<InfoScope> ADAPTER = new Adapter();
  private final int value;
  
  private InfoScope(int paramInt)
  {
    this.value = paramInt;
  }
  
  /**
   * Any number other than 0 or 1 gives null, and the adapter passes that null through unchanged.
   */
  public static InfoScope fromValue(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      return PartInfo;
    case 1: 
      return AllInfo;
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
    
    protected WireEnum fromValue(int paramInt)
    {
      return findConstant(paramInt);
    }
    
    protected InfoScope findConstant(int paramInt)
    {
      return InfoScope.fromValue(paramInt);
    }
  }
}
