/*
 * Wire enum that maps wire integers 0 and 1 to two constants, with an adapter so message fields
 * can encode and decode it.
 */
package hms.protocol;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;

public enum RecentContactSource implements WireEnum {
  Contact(0),

  Friend(1);

  public static final ProtoAdapter<RecentContactSource> ADAPTER = new ContactTypeAdapter();

  private final int value;

  private RecentContactSource(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RecentContactSource fromInt(int value) {
    // Unknown numbers give null, which EnumAdapter turns into EnumConstantNotFoundException during
    // decode, so message readers can keep the raw number as an unknown field.
    switch (value) {
      case 0: return Contact;
      case 1: return Friend;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ContactTypeAdapter extends EnumAdapter {
    ContactTypeAdapter() {
      super(RecentContactSource.class);
    }

    @Override
    protected WireEnum fromValue(int value) {
      return fromInt(value);
    }

    protected RecentContactSource fromInt(int value) {
      return RecentContactSource.fromInt(value);
    }
  }
}
