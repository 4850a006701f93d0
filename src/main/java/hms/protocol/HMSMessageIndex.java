/*
 * Identifies a message's position by client key, session id, a local and a help sequence number,
 * and an optional server sequence. Ordering uses only the local sequence and then the help
 * sequence, while equals and hashCode also compare clientKey and sid but never sequence.
 * toSimpleString writes the five fields as "[clientKey|sid|local|help|sequence]" with "null" for a
 * missing sequence, and deserializeFromString parses that form back; rangeTo pairs two indexes
 * into an HMSMessageRange.
 */
package hms.protocol;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class HMSMessageIndex implements Comparable {
  @NotNull
  private final String clientKey;
  @NotNull
  private final String sid;
  private final long localSequence;
  private final long helpSequence;
  @Nullable
  private final Long sequence;

  @Override
  public int compareTo(Object o) {
    // Throws ClassCastException if o is not an HMSMessageIndex.
    return compareOrder((HMSMessageIndex) o);
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(Object marker) {
      this();
    }

    @JvmStatic
    @NotNull
    public final HMSMessageIndex deserializeFromString(@NotNull String string) throws Throwable {
      List parts;
      boolean sequenceIsNull;
      Intrinsics.checkParameterIsNotNull(string, "string");
      // Brackets are stripped only from the two ends and the rest is split on '|', so
      // "[k|s|3|0|null]" gives k, s, 3, 0 and null; a '|' inside clientKey or sid changes the part
      // count.
      parts = StringsKt.split(StringsKt.trim(string, new char[]{'[', ']'}), new char[]{'|'}, false, 0);
      try {
        if (parts.size() != 5) {
          throw new HMSIllegalArgumentException("can't deserializeFromString " + string);
        }
        String clientKey = (String) parts.get(0);
        String sid = (String) parts.get(1);
        long localSequence = Long.parseLong((String) parts.get(2));
        long helpSequence = Long.parseLong((String) parts.get(3));
        // The literal text null, which toSimpleString writes for a missing sequence, maps back to
        // a null Long.
        sequenceIsNull = Intrinsics.areEqual((Object) (String) parts.get(4), (Object) "null");
        Long sequence = sequenceIsNull ? null : Long.valueOf(Long.parseLong((String) parts.get(4)));
        return new HMSMessageIndex(clientKey, sid, localSequence, helpSequence, sequence);
      } catch (NumberFormatException ignored) {
        throw new HMSIllegalArgumentException("can't deserializeFromString " + string);
      }
    }

  }

  @JvmStatic
  @NotNull
  public static final HMSMessageIndex deserializeFromString(@NotNull String string) throws Throwable {
    return companion.deserializeFromString(string);
  }

  public HMSMessageIndex(@NotNull String clientKey, @NotNull String sid, long localSequence, long helpSequence, @Nullable Long sequence) {
    Intrinsics.checkParameterIsNotNull(clientKey, "clientKey");
    Intrinsics.checkParameterIsNotNull(sid, "");
    this.clientKey = clientKey;
    this.sid = sid;
    this.localSequence = localSequence;
    this.helpSequence = helpSequence;
    this.sequence = sequence;
  }

  @NotNull
  public final String component1() {
    return this.clientKey;
  }

  @NotNull
  public final String component2() {
    return this.sid;
  }

  public final long component3() {
    return this.localSequence;
  }

  public final long component4() {
    return this.helpSequence;
  }

  @Nullable
  public final Long component5() {
    return this.sequence;
  }

  @NotNull
  public final HMSMessageIndex copy(@NotNull String clientKey, @NotNull String sid, long localSequence, long helpSequence, @Nullable Long sequence) {
    Intrinsics.checkParameterIsNotNull(clientKey, "clientKey");
    Intrinsics.checkParameterIsNotNull(sid, "");
    return new HMSMessageIndex(clientKey, sid, localSequence, helpSequence, sequence);
  }

  @NotNull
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
  @NotNull
  public String toString() {
    return "HMSMessageIndex(clientKey=" + this.clientKey + "" + this.sid + ", localSequence=" + this.localSequence + ", helpSequence=" + this.helpSequence + ", sequence=" + this.sequence + ")";
  }

  @Override
  public int hashCode() {
    String key = this.clientKey;
    int sidHash = 0;
    // Combines clientKey, sid, localSequence and helpSequence with multiplier 31 and leaves out
    // sequence, matching equals, so indexes that differ only in sequence share a hash.
    int hashCode = (key != null ? key.hashCode() : 0) * 31;
    String sessionId = this.sid;
    if (sessionId != null) {
      sidHash = sessionId.hashCode();
    }
    return (((((hashCode + sidHash) * 31) + Long.valueOf(this.localSequence).hashCode()) * 31) + Long.valueOf(this.helpSequence).hashCode());
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HMSMessageIndex)) {
      return false;
    }
    HMSMessageIndex other = (HMSMessageIndex) obj;
    if (!Intrinsics.areEqual(this.clientKey, other.clientKey) || !Intrinsics.areEqual(this.sid, other.sid) || this.localSequence != other.localSequence || this.helpSequence != other.helpSequence) {
      return false;
    }
    return true;
  }

  public final boolean isOlderThan(@NotNull HMSMessageIndex other) {
    Intrinsics.checkParameterIsNotNull(other, "other");
    long mine = this.localSequence;
    long theirs = other.localSequence;
    // Compares the pair (localSequence, helpSequence) in order: (4,9) is older than (5,0), and
    // (5,2) is older than (5,3). clientKey and sid are ignored.
    if ((mine < theirs) || ((mine == theirs) && (this.helpSequence < other.helpSequence))) {
      return true;
    }
    return false;
  }

  public final boolean isNewerThan(@NotNull HMSMessageIndex other) {
    Intrinsics.checkParameterIsNotNull(other, "other");
    long mine = this.localSequence;
    long theirs = other.localSequence;
    if ((mine > theirs) || ((mine == theirs) && (this.helpSequence > other.helpSequence))) {
      return true;
    }
    return false;
  }

  public final boolean isSameAs(@NotNull HMSMessageIndex other) {
    Intrinsics.checkParameterIsNotNull(other, "other");
    // Unlike equals, only the two sequence numbers count, so indexes from different clients or
    // sessions can be the same here.
    return this.localSequence == other.localSequence && this.helpSequence == other.helpSequence;
  }

  @NotNull
  public final HMSMessageRange rangeTo(@NotNull HMSMessageIndex other) {
    Intrinsics.checkParameterIsNotNull(other, "other");
    return new HMSMessageRange(this, other);
  }

  // Newer indexes order before older ones.
  public int compareOrder(@NotNull HMSMessageIndex other) {
    Intrinsics.checkParameterIsNotNull(other, "other");
    // Returns -1 for a newer index, so an ascending sort puts the newest first, e.g. (7,0) before
    // (5,1). Zero comes back whenever both sequence numbers match, even when clientKey or sid
    // differ and equals is false.
    if (isNewerThan(other)) {
      return -1;
    }
    return isOlderThan(other) ? 1 : 0;
  }

  @NotNull
  public final String getClientKey() {
    return this.clientKey;
  }

  @NotNull
  public final String getSid() {
    return this.sid;
  }

  public final long getLocalSequence() {
    return this.localSequence;
  }

  public final long getHelpSequence() {
    return this.helpSequence;
  }

  @Nullable
  public final Long getSequence() {
    return this.sequence;
  }

  @NotNull
  public final String serializeToString() {
    // Produces the text deserializeFromString parses back, as long as clientKey and sid hold no
    // '|' and the string does not begin or end with a bracket.
    return toSimpleString();
  }

  @NotNull
  public final String toSimpleString() {
    return "[" + this.clientKey + "|" + this.sid + "|" + this.localSequence + "|" + this.helpSequence + "|" + this.sequence + "]";
  }
}
