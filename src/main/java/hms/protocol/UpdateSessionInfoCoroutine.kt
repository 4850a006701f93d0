package hms.protocol

/**
 * Writes only the session row of sessionInfo; no other table is touched.
 */
internal suspend fun updateSessionInfoCoroutine(
  sessionInfo: SessionMessage,
  manager: SessionManager,
  jsonContent: String?,
  text: String?,
  bytes: ByteArray?,
  fromLastMessagePresence: String
) {
  manager.store.saveSession(sessionInfo)
}
