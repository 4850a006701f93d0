/*
 * Gives a user's four connection states wire numbers 0 to 3: getValue encodes, and
 * OnlineStatusAdapter decodes through lookup into the static fromValue, so the constructor
 * arguments and the switch must agree.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserConnStatus
  implements WireEnum
{
  /**
   * Each argument is the wire number; changing one without its case in fromValue breaks decoding.
   */
  Away(0),
  Connectible(1),
  Busy(2),
  PlaceHold(3);
  
  public static final ProtoAdapter<UserConnStatus> ADAPTER = new OnlineStatusAdapter();
  
  private final int value;
  
  private UserConnStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for numbers other than 0 to 3, which the adapter reports as an unknown
   * constant.
   */
  public static UserConnStatus fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return Away;
    case 1: 
      return Connectible;
    case 2: 
      return Busy;
    case 3: 
      return PlaceHold;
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
    extends EnumAdapter<UserConnStatus>
  {
    OnlineStatusAdapter()
    {
      super(UserConnStatus.class);
    }
    
    @Override
    protected UserConnStatus fromValue(int value)
    {
      // An unqualified fromValue here would call this method again, so the call goes through
      // lookup, which names the enum.
      return lookup(value);
    }
    
    protected UserConnStatus lookup(int value)
    {
      return UserConnStatus.fromValue(value);
    }
  }
}
