package hms.protocol;

import java.util.List;

public final class HMSMessageIndex implements Comparable {
  @gds
  private final String clientKey;
  @gds
  private final String sid;
  private final long localSequence;
  private final long helpSequence;
  @gdt
  private final Long sequence;

  @Override
  public int compareTo(Object o) {
    return compareOrder((HMSMessageIndex) o);
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(fcx marker) {
      this();
    }

    @fat
    @gds
    public final HMSMessageIndex deserializeFromString(@gds String string) throws Throwable {
      List parts;
      boolean sequenceIsNull;
      fdk.f(string, "string");
      parts = fjn.b((CharSequence) fjn.a(string, new char[]{}), new char[]{}, false, 0, 6, null);
      try {
        if (parts.size() != 5) {
          throw new HMSIllegalArgumentException("can't deserializeFromString " + string);
        }
        String clientKey = (String) parts.get(0);
        String sid = (String) parts.get(1);
        long localSequence = Long.parseLong((String) parts.get(2));
        long helpSequence = Long.parseLong((String) parts.get(3));
        sequenceIsNull = fdk.a((Object) (String) parts.get(4), (Object) "null");
        Long sequence = sequenceIsNull ? null : Long.valueOf(Long.parseLong((String) parts.get(4)));
        return new HMSMessageIndex(clientKey, sid, localSequence, helpSequence, sequence);
      } catch (NumberFormatException ignored) {
        throw new HMSIllegalArgumentException("can't deserializeFromString " + string);
      }
    }

  }

  @fat
  @gds
  public static final HMSMessageIndex deserializeFromString(@gds String string) throws Throwable {
    return companion.deserializeFromString(string);
  }

  public HMSMessageIndex(@gds String clientKey, @gds String sid, long localSequence, long helpSequence, @gdt Long sequence) {
    fdk.f(clientKey, "clientKey");
    fdk.f(sid, "");
    this.clientKey = clientKey;
    this.sid = sid;
    this.localSequence = localSequence;
    this.helpSequence = helpSequence;
    this.sequence = sequence;
  }

  @gds
  public final String component1() {
    return this.clientKey;
  }

  @gds
  public final String component2() {
    return this.sid;
  }

  public final long component3() {
    return this.localSequence;
  }

  public final long component4() {
    return this.helpSequence;
  }

  @gdt
  public final Long component5() {
    return this.sequence;
  }

  @gds
  public final HMSMessageIndex copy(@gds String clientKey, @gds String sid, long localSequence, long helpSequence, @gdt Long sequence) {
    fdk.f(clientKey, "clientKey");
    fdk.f(sid, "");
    return new HMSMessageIndex(clientKey, sid, localSequence, helpSequence, sequence);
  }

  @gds
  public static HMSMessageIndex copy(HMSMessageIndex index, String clientKey, String sid, long localSequence, long helpSequence, Long sequence, int mask, Object marker) {
    if ((mask & 1) != 0) {
      clientKey = index.clientKey;
    }
    if ((mask & 2) != 0) {
      sid = index.sid;
    }
    if ((mask & 4) != 0) {
      localSequence = index.localSequence;
    }
    if ((mask & 8) != 0) {
      helpSequence = index.helpSequence;
    }
    if ((mask & 16) != 0) {
      sequence = index.sequence;
    }
    return index.copy(clientKey, sid, localSequence, helpSequence, sequence);
  }

  @Override
  @gds
  public String toString() {
    return "HMSMessageIndex(clientKey=" + this.clientKey + "" + this.sid + ", localSequence=" + this.localSequence + ", helpSequence=" + this.helpSequence + ", sequence=" + this.sequence + ")";
  }

  @Override
  public int hashCode() {
    String key = this.clientKey;
    int sidHash = 0;
    int hashCode = (key != null ? key.hashCode() : 0) * 31;
    String sessionId = this.sid;
    if (sessionId != null) {
      sidHash = sessionId.hashCode();
    }
    return (((((hashCode + sidHash) * 31) + Long.valueOf(this.localSequence).hashCode()) * 31) + Long.valueOf(this.helpSequence).hashCode());
  }

  @Override
  public boolean equals(@gdt Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HMSMessageIndex)) {
      return false;
    }
    HMSMessageIndex other = (HMSMessageIndex) obj;
    if (!fdk.a((Object) this.clientKey, (Object) other.clientKey) || !fdk.a((Object) this.sid, (Object) other.sid) || this.localSequence != other.localSequence || this.helpSequence != other.helpSequence) {
      return false;
    }
    return true;
  }

  public final boolean isOlderThan(@gds HMSMessageIndex other) {
    fdk.f(other, "other");
    long mine = this.localSequence;
    long theirs = other.localSequence;
    if ((mine < theirs) || ((mine == theirs) && (this.helpSequence < other.helpSequence))) {
      return true;
    }
    return false;
  }

  public final boolean isNewerThan(@gds HMSMessageIndex other) {
    fdk.f(other, "other");
    long mine = this.localSequence;
    long theirs = other.localSequence;
    if ((mine > theirs) || ((mine == theirs) && (this.helpSequence > other.helpSequence))) {
      return true;
    }
    return false;
  }

  public final boolean isSameAs(@gds HMSMessageIndex other) {
    fdk.f(other, "other");
    return this.localSequence == other.localSequence && this.helpSequence == other.helpSequence;
  }

  @gds
  public final HMSMessageRange rangeTo(@gds HMSMessageIndex other) {
    fdk.f(other, "other");
    return new HMSMessageRange(this, other);
  }

  // Newer indexes order before older ones.
  public int compareOrder(@gds HMSMessageIndex other) {
    fdk.f(other, "other");
    if (isNewerThan(other)) {
      return -1;
    }
    return isOlderThan(other) ? 1 : 0;
  }

  @gds
  public final String getClientKey() {
    return this.clientKey;
  }

  @gds
  public final String getSid() {
    return this.sid;
  }

  public final long getLocalSequence() {
    return this.localSequence;
  }

  public final long getHelpSequence() {
    return this.helpSequence;
  }

  @gdt
  public final Long getSequence() {
    return this.sequence;
  }

  @gds
  public final String serializeToString() {
    return "" + this.localSequence + "" + this.helpSequence + "" + this.sequence + "" + this.sid;
  }

  @gds
  public final String toSimpleString() {
    return "[" + this.clientKey + "|" + this.sid + "|" + this.localSequence + "|" + this.helpSequence + "|" + this.sequence + "]";
  }
}
