/*
 * Rejects bad arguments with code -1, no cause, and a recorded stack trace.
 */
package hms.protocol;

import org.jetbrains.annotations.NotNull;

public final class HMSIllegalArgumentException extends HMSException{
	public HMSIllegalArgumentException(@NotNull String msg) {
		super(-1, msg, null, false, 8, null);
	}
}
