package hms.protocol

/**
 * Writes only the session row built from sessionInfo; no other table is touched.
 */
internal suspend fun updateSessionInfoCoroutine(
  sessionInfo: SessionInfo,
  manager: SessionManager,
  jsonContent: String?,
  text: String?,
  bytes: ByteArray?,
  fromLastMessagePresence: String
) {
  manager.db.database.sessionDao.saveSession(sessionInfo.toSession())
}
