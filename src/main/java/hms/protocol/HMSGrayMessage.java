package hms.protocol;

import java.util.List;

/**
 * A tip rather than a chat message: one inserted on this device only, or one the server itself
 * sent (no sender). The app decides by its type whom it shows it to.
 */
public class HMSGrayMessage extends HMSCustomMessage {
    HMSGrayMessage(MessageDB row, HMSMessageIndex locator, String myUid, Object payload, Object extension,
                   List<String> reminds, Sender sender) {
        super(row, locator, myUid, payload, extension, reminds, sender);
    }
}
