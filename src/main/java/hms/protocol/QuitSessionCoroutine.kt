/*
 * Clears a session's local messages and row, then moves its read sequence to max.
 */
package hms.protocol

internal suspend fun quitSessionCoroutine(
  manager: SessionManager,
  sessionId: String
) {
  val message =
      manager.sessions
          .querySessionBySids(listOf(sessionId))
          .executeAsOneOrNull()
  // If no session matches, no messages are deleted.
  message?.let {
    manager.messages.deleteLocalMessagesBySid(it.sid)
  }
  manager.sessions.deleteSessionBysSids(listOf(sessionId))
  manager.sessions.updateLocalReadSequenceToMax(sessionId)
}
