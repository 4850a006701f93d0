package hms.protocol

import com.squareup.sqldelight.Transacter

/**
 * Transaction body that passes sessionId to updateLocalReadSequenceToMax and logs it at debug
 * level.
 */
internal class UpdateLocalReadSequenceAction(
  private val manager: SessionManager,
  private val sessionId: String
) : (Transacter.Transaction) -> Unit {

  override fun invoke(transaction: Transacter.Transaction) {
    manager.sessions.updateLocalReadSequenceToMax(sessionId)
    val logger = manager.hmsCore().logService()
    // The log string is only built when logging is enabled.
    if (logger.verbose) {
      logger.proxy.log(HmsLogDelegate.LogLevel.DEBUG, "SessionManager", "updateLocalReadSequenceToMax :$sessionId", null)
    }
  }
}
