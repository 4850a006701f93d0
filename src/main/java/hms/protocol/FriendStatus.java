/*
 * Wire enum with two constants, StatusIsStranger for 0 and StatusIsFriend for 1, plus a static
 * EnumAdapter that maps between the constants and their integer wire values.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FriendStatus
  implements WireEnum
{
  StatusIsStranger(0),  StatusIsFriend(1);
  
  public static final ProtoAdapter<FriendStatus> ADAPTER = new FriendStatusAdapter();
  private final int value;
  
  private FriendStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Any integer other than 0 or 1, for example 100, returns null, which the EnumAdapter treats as
   * an unrecognised constant when decoding.
   */
  public static FriendStatus fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return StatusIsStranger;
    case 1: 
      return StatusIsFriend;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  private static final class FriendStatusAdapter
    extends EnumAdapter<FriendStatus>
  {
    FriendStatusAdapter()
    {
      super(FriendStatus.class);
    }
    
    @Override
    protected FriendStatus fromValue(int value)
    {
      // Decoding goes through fromValue and encoding uses getValue, so StatusIsFriend is written
      // as 1.
      return FriendStatus.fromValue(value);
    }
  }
}
