/*
 * Holds two message indexes as the bounds of a span of messages, with from as the newer end and to
 * as the older one. contains tests membership using only the sequence numbers, while equals and
 * hashCode rely on index equality. The masked copy keeps from when bit 1 is set and to when bit 2
 * is set.
 */
package hms.protocol;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HMSMessageRange {
  @NotNull
  private final HMSMessageIndex from;
  @NotNull
  private final HMSMessageIndex to;

  @NotNull
  public final HMSMessageIndex getFrom() {
    return this.from;
  }

  @NotNull
  public final HMSMessageIndex getTo() {
    return this.to;
  }

  public HMSMessageRange(@NotNull HMSMessageIndex from, @NotNull HMSMessageIndex to) {
    Intrinsics.checkParameterIsNotNull(from, "from");
    Intrinsics.checkParameterIsNotNull(to, "");
    this.from = from;
    this.to = to;
  }

  @NotNull
  public final HMSMessageIndex component1() {
    return this.from;
  }

  @NotNull
  public final HMSMessageIndex component2() {
    return this.to;
  }

  @NotNull
  public final HMSMessageRange copy(@NotNull HMSMessageIndex from, @NotNull HMSMessageIndex to) {
    Intrinsics.checkParameterIsNotNull(from, "from");
    Intrinsics.checkParameterIsNotNull(to, "");
    return new HMSMessageRange(from, to);
  }

  @NotNull
  public static HMSMessageRange copy(HMSMessageRange range, HMSMessageIndex from, HMSMessageIndex to, int mask, Object marker) {
    if ((mask & 1) != 0) {
      from = range.from;
    }
    if ((mask & 2) != 0) {
      to = range.to;
    }
    return range.copy(from, to);
  }

  @Override
  @NotNull
  public String toString() {
    return "HMSMessageRange(from=" + this.from + "" + this.to + ")";
  }

  @Override
  public int hashCode() {
    HMSMessageIndex fromIndex = this.from;
    int toHash = 0;
    int hashCode = (fromIndex != null ? fromIndex.hashCode() : 0) * 31;
    HMSMessageIndex toIndex = this.to;
    if (toIndex != null) {
      toHash = toIndex.hashCode();
    }
    // Follows the 31-multiplier scheme of HMSMessageIndex.hashCode; the null checks cannot trigger
    // since the constructor rejects null bounds.
    return hashCode + toHash;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof HMSMessageRange) {
        HMSMessageRange other = (HMSMessageRange) obj;
        if (Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.to, other.to)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final boolean contains(@NotNull HMSMessageIndex index) {
    Intrinsics.checkParameterIsNotNull(index, "index");
    // Both bounds are inclusive. With from (10,0) and to (5,0), the index (7,3) is inside and
    // (12,0) is not; if from is older than to, only the two bounds themselves match.
    if (index.isSameAs(this.from) || index.isSameAs(this.to) || (index.isOlderThan(this.from) && index.isNewerThan(this.to))) {
      return true;
    }
    return false;
  }
}
