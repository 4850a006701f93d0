/*
 * Enumerates the tag types a TagInfo2 can carry and pairs each with its wire integer, with 0 taken
 * by NoUse. It also supplies the adapter used to read and write them.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Tag type
 * 标签类型 1. 饮酒 2. 抽烟 3. 锻炼
 */
public enum TagType2 implements WireEnum {
  NoUse(0),

  /**
   * 饮酒
   */
  Drink(1),

  /**
   * 抽烟
   */
  Smoke(2),

  /**
   * 锻炼
   */
  Exercise(3);

  private final int value;

  public static final ProtoAdapter<TagType2> ADAPTER = new ValueAdapter();

  TagType2(int value) {
    this.value = value;
  }

  /**
   * For example, 3 gives Exercise. Anything outside 0 to 3 gives null, which makes the adapter
   * throw the unknown-constant exception that TagInfo2 catches.
   */
  public static TagType2 fromInt(int value) {
    switch (value) {
      case 0:
        return NoUse;
      case 1:
        return Drink;
      case 2:
        return Smoke;
      case 3:
        return Exercise;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ValueAdapter extends EnumAdapter {
    ValueAdapter() {
      super(TagType2.class);
    }

    @Override
    protected WireEnum fromValue(int value) {
      return lookup(value);
    }

    protected TagType2 lookup(int value) {
      return TagType2.fromInt(value);
    }
  }
}
