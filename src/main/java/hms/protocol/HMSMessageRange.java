package hms.protocol;

public final class HMSMessageRange {
  @gds
  private final HMSMessageIndex from;
  @gds
  private final HMSMessageIndex to;

  @gds
  public final HMSMessageIndex getFrom() {
    return this.from;
  }

  @gds
  public final HMSMessageIndex getTo() {
    return this.to;
  }

  public HMSMessageRange(@gds HMSMessageIndex from, @gds HMSMessageIndex to) {
    fdk.f(from, "from");
    fdk.f(to, "");
    this.from = from;
    this.to = to;
  }

  @gds
  public final HMSMessageIndex component1() {
    return this.from;
  }

  @gds
  public final HMSMessageIndex component2() {
    return this.to;
  }

  @gds
  public final HMSMessageRange copy(@gds HMSMessageIndex from, @gds HMSMessageIndex to) {
    fdk.f(from, "from");
    fdk.f(to, "");
    return new HMSMessageRange(from, to);
  }

  @gds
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
  @gds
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
    return hashCode + toHash;
  }

  @Override
  public boolean equals(@gdt Object obj) {
    if (this != obj) {
      if (obj instanceof HMSMessageRange) {
        HMSMessageRange other = (HMSMessageRange) obj;
        if (fdk.a(this.from, other.from) && fdk.a(this.to, other.to)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public final boolean contains(@gds HMSMessageIndex index) {
    fdk.f(index, "index");
    if (index.isSameAs(this.from) || index.isSameAs(this.to) || (index.isOlderThan(this.from) && index.isNewerThan(this.to))) {
      return true;
    }
    return false;
  }
}
