package hms.protocol

internal suspend fun createSessionCoroutine(
  sessionMessage: SessionMessage,
  userId: String,
  manager: SessionManager,
  sessionType: SessionType,
  users: List<String>,
  jsonContent: String?,
  text: String?,
  builder: ByteString?
) {
  // One transaction, so the saved session and its C2C binding or removal commit together.
  manager.db.database.sessionDao.transaction {
    manager.db.database.sessionDao.saveSession(sessionMessage)
    if (sessionType == SessionType.C2C) {
      // C2C needs at least one entry in users; only the first is bound.
      manager.db.database.sessionDao.bindC2CUser(users[0], userId)
      // Read-only databases keep the session; a missing last sequence counts as 0.
      val haveMsg =
          manager.db.isReadOnly ||
              (manager.db.database.messageDao.getLastSequence(userId).executeAsOneOrNull() ?: 0L) > 0L
      if (!haveMsg) {
        // a C2C session without messages is not shown
        manager.db.database.sessionDao.delete(listOf(userId))
      }
    }
  }
}
