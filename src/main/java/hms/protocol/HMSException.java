package hms.protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HMSException extends RuntimeException {

	private final boolean hideStackTrace;

	private final int code;
	public final int getCode(){
		return this.code;
	}

	// Default-argument bridge: bit 4 defaults the cause, bit 8 defaults hideStackTrace.
	public HMSException(int code, String message, Throwable cause, boolean hideStackTrace, int mask, Object marker) {
		this(code, message, (mask & 4) != 0 ? null : cause, (mask & 8) != 0 ? false : hideStackTrace);
	}

	public HMSException(int code, @NotNull String message, @Nullable Throwable cause, boolean hideStackTrace) {
		super(code + " " + message, cause, true, !(hideStackTrace && cause != null));
		// The code is prefixed to the text, e.g. code -10309 with "bad" gives "-10309 bad".
		this.code = code;
		this.hideStackTrace = hideStackTrace;
	}

	// Skips capturing a stack trace when requested and a cause is present.
	@NotNull
	@Override
	public Throwable fillInStackTrace() {
		// The trace is skipped only when both conditions hold; without a cause the full trace is
		// always kept.
		if (hideStackTrace && getCause() != null) {
			return this;
		} else {
			return super.fillInStackTrace();
		}
	}
}
