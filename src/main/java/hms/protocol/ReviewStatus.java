/*
 * Maps six review states to the protobuf numbers 0 to 5 and back, with ADAPTER reading and writing
 * them as enum values.
 */
package hms.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReviewStatus implements WireEnum {
  Unreview(0),

  Reviewing(1),

  Success(2),

  Fail(3),

  ManualReviewSucess(4),

  NotRecommended(5);

  public static final ProtoAdapter<ReviewStatus> ADAPTER = new ReviewStatusAdapter();

  private final int value;

  private ReviewStatus(int value) {
    this.value = value;
  }

  public static ReviewStatus fromInt(int value) {
    switch (value) {
      case 0: return Unreview;
      case 1: return Reviewing;
      case 2: return Success;
      case 3: return Fail;
      case 4: return ManualReviewSucess;
      case 5: return NotRecommended;
      // Any number outside 0 to 5 yields null, which EnumAdapter turns into
      // EnumConstantNotFoundException for a decoder such as Skill's to catch.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ReviewStatusAdapter extends EnumAdapter<ReviewStatus> {
    ReviewStatusAdapter() {
      super(ReviewStatus.class);
    }

    @Override
    protected ReviewStatus fromValue(int value) {
      return fromInt(value);
    }
  }
}
