/*
 * Maps four status constants to the integers 0 to 3 used on the wire, and supplies ADAPTER, which
 * reads and writes them as protobuf enum values through fromValue and getValue.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveStatus
  implements WireEnum
{
  Unreview(0),
  Reviewing(1),
  Success(2),
  Fail(3);
  
  public static final ProtoAdapter<LiveStatus> ADAPTER = new ReviewStatusAdapter();
  
  private final int value;
  
  private LiveStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for any number outside 0 to 3, such as 7; the EnumAdapter treats that null as an
   * unknown constant, which UrlAndStatus2's decoder then catches.
   */
  public static LiveStatus fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return Unreview;
    case 1: 
      return Reviewing;
    case 2: 
      return Success;
    case 3: 
      return Fail;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return value;
  }
  
  private static final class ReviewStatusAdapter
    extends EnumAdapter<LiveStatus>
  {
    ReviewStatusAdapter()
    {
      super(LiveStatus.class);
    }
    
    @Override
    protected LiveStatus fromValue(int value)
    {
      return lookup(value);
    }
    
    protected LiveStatus lookup(int value)
    {
      return LiveStatus.fromValue(value);
    }
  }
}
