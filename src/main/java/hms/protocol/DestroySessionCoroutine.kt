/*
 * Runs only deleteSessionBysSids, without deleteSessionCoroutine's sequence and message cleanup.
 */
package hms.protocol

internal suspend fun destroySessionCoroutine(
  manager: SessionManager,
  sessionId: String
) {
  manager.sessions.deleteSessionBysSids(listOf(sessionId))
}
