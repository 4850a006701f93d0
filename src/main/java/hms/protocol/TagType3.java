/*
 * Maps seven tag kinds to the integers 0 to 6 carried on the wire, with ADAPTER converting between
 * the two through fromValue and getValue; TagInfo3 uses it for its tagType field.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TagType3
  implements WireEnum
{
  NoUse(0),
  FreeStyle(1),
  Single(2),
  Emotion(3),
  BeforeSleep(4),
  Accompany(5),
  Interest(6);
  
  public static final ProtoAdapter<TagType3> ADAPTER = new TagTypeAdapter();
  
  private final int value;
  
  private TagType3(int value)
  {
    this.value = value;
  }
  
  /**
   * Any number outside 0 to 6, such as 9 or -1, yields null, which makes the adapter report an
   * unknown constant that TagInfo3's decoder keeps as an unknown field.
   */
  public static TagType3 fromValue(int value)
  {
    switch (value)
    {
    case 0: 
      return NoUse;
    case 1: 
      return FreeStyle;
    case 2: 
      return Single;
    case 3: 
      return Emotion;
    case 4: 
      return BeforeSleep;
    case 5: 
      return Accompany;
    case 6: 
      return Interest;
    default: 
      return null;
    }
  }
  
  @Override
  public int getValue()
  {
    return value;
  }
  
  private static final class TagTypeAdapter
    extends EnumAdapter<TagType3>
  {
    TagTypeAdapter()
    {
      super(TagType3.class);
    }
    
    @Override
    protected TagType3 fromValue(int value)
    {
      return lookup(value);
    }
    
    protected TagType3 lookup(int value)
    {
      return TagType3.fromValue(value);
    }
  }
}
