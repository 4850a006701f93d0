/*
 * Lists message send states, each tied to a numeric code from 0 to 3, and Companion.fromValue maps
 * a code back to its state.
 */
package hms.protocol;

import org.jetbrains.annotations.NotNull;

public enum HMSMessageStatus {
  SUCCESS(0L),
  SENDING(1L),
  SEND_FAILED(2L),
  LOCAL(3L);

  private final long value;

  public final long getValue() {
    return this.value;
  }

  HMSMessageStatus(long value) {
    this.value = value;
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(Object marker) {
      this();
    }

    @NotNull
    public final HMSMessageStatus fromValue(long value) throws Throwable {
      if (value == 0L) {
        return HMSMessageStatus.SUCCESS;
      }
      if (value == 1L) {
        return HMSMessageStatus.SENDING;
      }
      if (value == 2L) {
        return HMSMessageStatus.SEND_FAILED;
      }
      if (value == 3L) {
        return HMSMessageStatus.LOCAL;
      }
      throw new IllegalArgumentException();
    }
  }
}
