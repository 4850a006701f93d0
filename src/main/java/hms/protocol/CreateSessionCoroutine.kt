/*
 * Saves a created session; for C2C it also updates the session uid and deletes the session keyed
 * by userId when that session has no messages.
 */
package hms.protocol

import okio.ByteString

internal suspend fun createSessionCoroutine(
  sessionMessage: SessionMessage,
  userId: String,
  manager: SessionManager,
  sessionType: HMSConversation.SessionType,
  users: List<String>,
  jsonContent: String?,
  text: String?,
  builder: ByteString?
) {
  // Runs in one transaction, so the save and any later delete apply together.
  manager.sessions.transaction {
    manager.store.saveSession(sessionMessage)
    if (sessionType == HMSConversation.SessionType.C2C) {
      // users must not be empty here, or users[0] throws.
      manager.sessions.updateC2CSessionUid(users[0], userId)
      // A missing last sequence counts as 0.
      val haveMsg =
          (manager.messages.queryLastOneMessageBySidDescDefault(userId).executeAsOneOrNull()?.sequence ?: 0L) > 0L
      if (!haveMsg) {
        // a C2C session without messages is not shown
        manager.sessions.deleteSessionBysSids(listOf(userId))
      }
    }
  }
}
