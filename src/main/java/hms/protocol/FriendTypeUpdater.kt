package hms.protocol

class FriendTypeUpdater(
    private val sessionMessage: SessionMessage,
    private val sessionManager: SessionManager,
    private val sessionRecord: SessionRecord
) {
    /**
     * Writes the session from sessionMessage through the session queries; nothing is returned.
     */
    suspend fun invoke() {
        val sessionDao = sessionManager.hmsCore().database().sessionQueries()
        SessionWriter.writeSession(sessionDao, sessionMessage)
    }
}
