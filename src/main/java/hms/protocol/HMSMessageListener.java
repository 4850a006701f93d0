/*
 * Defines the callback for new messages: HmsCore.notifyNewMessages passes every registered
 * listener, on the main thread, one list of SessionMessages, each pairing a session id with its
 * messages.
 */
package hms.protocol;

import java.util.List;

/** Hears of messages that arrived from the server, grouped by session. */
public interface HMSMessageListener {
    final class SessionMessages {
        private final String sessionId;
        private final List<HMSMessage> messages;

        public SessionMessages(String sessionId, List<HMSMessage> messages) {
            this.sessionId = sessionId;
            this.messages = messages;
        }

        public String getSessionId() {
            return sessionId;
        }

        public List<HMSMessage> getMessages() {
            return messages;
        }
    }

    void onNewMessage(List<SessionMessages> updates);
}
