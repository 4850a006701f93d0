package hms.protocol

class FriendTypeUpdater(
    private val sessionMessage: SessionMessage,
    private val sessionManager: SessionManager,
    private val sessionRecord: SessionDB
) {
    /**
     * Writes the session from sessionMessage; nothing is returned.
     */
    suspend fun invoke() {
        sessionManager.store.saveSession(sessionMessage)
    }
}
