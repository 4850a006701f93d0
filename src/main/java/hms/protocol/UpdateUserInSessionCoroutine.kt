/*
 * Stores the one given user for sessionId through saveUsers; the other parameters are unused.
 */
package hms.protocol

internal suspend fun updateUserInSessionCoroutine(
    sessionUser: SessionUser,
    manager: SessionManager,
    jsonContent: String?,
    bytes: ByteArray,
    sessionId: String,
    fromLastMessagePresence: String
) {
  manager.store.saveUsers(sessionId, listOf(sessionUser))
}
