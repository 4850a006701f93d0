package hms.protocol

internal suspend fun quitSessionCoroutine(
  manager: SessionManager,
  sessionId: String
) {
  val message =
      manager.db.database.sessionDao
          .getSessions(listOf(sessionId))
          .executeAsOneOrNull()
  // Messages are deleted only if the session exists; the row delete and read record always run.
  message?.let {
    manager.db.database.messageDao.deleteBySession(it.sessionId)
  }
  manager.db.database.sessionDao.delete(listOf(sessionId))
  manager.db.database.readDao.put(sessionId, manager.db.localReadSequence)
}
