package hms.protocol

internal suspend fun getC2CSessionCoroutine(
  request: GetSessionInfoRsp.SessionAndMessage,
  manager: SessionManager,
  jsonContent: String
) {
  // request.session must be set; a null value throws here.
  manager.store.saveSession(request.session!!)
}
