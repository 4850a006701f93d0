package hms.protocol

internal suspend fun getC2CSessionCoroutine(
  request: hms.protocol.SessionRequest,
  manager: SessionManager,
  jsonContent: String
) {
  // request.sessionMessage must be set; a null value throws here.
  manager.db.database.sessionDao.saveSession(request.sessionMessage!!)
}
