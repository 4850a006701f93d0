package hms.protocol

internal suspend fun deleteSessionCoroutine(
  manager: SessionManager,
  sessionId: String
) {
  // Unlike destroySession, this also purges the session and deletes its messages.
  manager.db.database.sessionDao.delete(listOf(sessionId))
  manager.db.database.sessionDao.purge(listOf(sessionId))
  manager.db.database.messageDao.deleteBySession(sessionId)
}
