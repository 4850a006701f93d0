package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Presence state. The numbers are wire values and must stay fixed, while the order of the
 * constants does not matter.
 */
public enum OnlineStatus
  implements WireEnum
{
  Away(0),
  Connectible(1),
  Busy(2);
  
  public static final ProtoAdapter<OnlineStatus> ADAPTER = new OnlineStatusAdapter();
  
  private final int value;
  
  private OnlineStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for numbers other than 0, 1 and 2, which the adapter reports as an unknown
   * constant.
   */
  public static OnlineStatus fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return Away;
    case 1: 
      return Connectible;
    case 2: 
      return Busy;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return value;
  }
  
  private static final class OnlineStatusAdapter
    extends EnumAdapter<OnlineStatus>
  {
    OnlineStatusAdapter()
    {
      super(OnlineStatus.class);
    }
    
    @Override
    protected OnlineStatus fromValue(int value)
    {
      return lookup(value);
    }
    
    protected OnlineStatus lookup(int value)
    {
      return OnlineStatus.fromValue(value);
    }
  }
}
