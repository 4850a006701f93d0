/*
 * Saves the received session message through the store and does nothing else.
 */
package hms.protocol

internal suspend fun changeAlertTypeCoroutine(
  sessionMessage: SessionMessage,
  manager: SessionManager
) {
  manager.store.saveSession(sessionMessage)
}
