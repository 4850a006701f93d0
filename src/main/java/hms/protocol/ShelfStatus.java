/*
 * Wire enum mapping five shelf states to the numbers 0 to 4. fromValue returns the matching
 * constant, or null for any other number, and the nested adapter's fromValue and lookup both defer
 * to it.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShelfStatus implements WireEnum {
  TobeSelect(0),
  BlackList(1),
  OffShelf(2),
  OnShelf(3),
  HighQuality(4);
  
  public static final ProtoAdapter<ShelfStatus> ADAPTER = new ShelfStatusAdapter();
  
  private final int value;
  
  ShelfStatus(int value) {
    this.value = value;
  }
  
  public static ShelfStatus fromValue(int value) {
    switch (value) {
      case 0:
        return TobeSelect;
      case 1:
        return BlackList;
      case 2:
        return OffShelf;
      case 3:
        return OnShelf;
      case 4:
        return HighQuality;
    } 
    // Numbers outside 0 to 4 give null rather than an exception, so callers must handle a null
    // result.
    return null;
  }
  
  @Override
  public int getValue() {
    return this.value;
  }
  
  private static final class ShelfStatusAdapter extends EnumAdapter<ShelfStatus> {
    ShelfStatusAdapter() {
      super(ShelfStatus.class);
    }
    
    @Override
    protected ShelfStatus fromValue(int value) {
      return lookup(value);
    }
    
    protected ShelfStatus lookup(int value) {
      return ShelfStatus.fromValue(value);
    }
  }
}
