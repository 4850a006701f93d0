/*
 * Reports a message that cannot be found, passing error code -1 and the text to HMSException.
 */
package hms.protocol;

import org.jetbrains.annotations.NotNull;

public final class HMSMessageNotFoundException extends HMSException {
    public HMSMessageNotFoundException(@NotNull String message) {
        super(-1, message, null, false, 8, null);
    }

}
