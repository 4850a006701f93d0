/*
 * Reports an invalid server reply with a caller-given code. It always passes hideStackTrace as
 * true, so the stack trace is skipped whenever a cause is supplied.
 */
package hms.protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HMSIllegalServerResponseException extends HMSException{

	// Default-argument bridge: bit 4 defaults the cause.
	public HMSIllegalServerResponseException(int code, String msg, Throwable cause, int mask, Object marker) {
		this(code, msg, (mask & 4) != 0 ? null : cause);
	}

	public HMSIllegalServerResponseException(int code, @NotNull String msg, @Nullable Throwable cause) {
		super(code, msg, cause, true);
	}
}
