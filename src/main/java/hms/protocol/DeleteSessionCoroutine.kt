/*
 * Removes one session's row, updates its visible sequence, then deletes its local messages.
 */
package hms.protocol

internal suspend fun deleteSessionCoroutine(
  manager: SessionManager,
  sessionId: String
) {
  manager.sessions.deleteSessionBysSids(listOf(sessionId))
  manager.sessions.updateSessionVisibleSeqAfterDelete(listOf(sessionId))
  manager.messages.deleteLocalMessagesBySid(sessionId)
}
