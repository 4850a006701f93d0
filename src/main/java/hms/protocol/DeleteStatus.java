/*
 * Wire enum with two constants, NotDelete for 0 and IsDelete for 1, and a static EnumAdapter that
 * converts between the constants and their integer wire values.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeleteStatus
  implements WireEnum
{
  NotDelete(0),  IsDelete(1);
  
  public static final ProtoAdapter<DeleteStatus> ADAPTER = new DeleteStatusAdapter();
  private final int value;
  
  private DeleteStatus(int value)
  {
    this.value = value;
  }
  
  /**
   * Returns null for any integer other than 0 or 1, which the EnumAdapter reports as an unknown
   * constant while decoding.
   */
  public static DeleteStatus fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return NotDelete;
    case 1: 
      return IsDelete;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
  
  private static final class DeleteStatusAdapter
    extends EnumAdapter<DeleteStatus>
  {
    DeleteStatusAdapter()
    {
      super(DeleteStatus.class);
    }
    
    @Override
    protected DeleteStatus fromValue(int value)
    {
      // Decoding delegates to fromValue, while encoding writes getValue, so IsDelete goes on the
      // wire as 1.
      return DeleteStatus.fromValue(value);
    }
  }
}
