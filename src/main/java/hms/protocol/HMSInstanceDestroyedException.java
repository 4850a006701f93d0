/*
 * Signals use of a destroyed instance with code -1 and a fixed message. The stack trace is skipped
 * whenever a cause is given.
 */
package hms.protocol;

import org.jetbrains.annotations.Nullable;

public final class HMSInstanceDestroyedException extends HMSException{

	// Default-argument bridge: bit 1 defaults the cause.
	public HMSInstanceDestroyedException(Throwable cause, int mask, Object marker) {
		this((mask & 1) != 0 ? null : cause);
	}
	
	public  HMSInstanceDestroyedException(@Nullable Throwable cause) {
		super(-1, "this hms instance is destroyed", cause, true);
	}

	public HMSInstanceDestroyedException() {
		// Mask 1 forces the cause to null, so this variant records a stack trace.
		this(null, 1, null);
	}

}
