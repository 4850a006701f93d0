package hms.protocol

import com.squareup.sqldelight.Transacter

/**
 * Transaction body that passes localReadSequence to updateLocalReadSequenceToMax and logs it at
 * debug level.
 */
private class UpdateLocalReadSequenceAction(
  private val manager: SessionManager,
  private val localReadSequence: Long
) : (Transacter.Transaction) -> Unit {

  override fun invoke(transaction: Transacter.Transaction) {
    manager.db.database.sessionDao.updateLocalReadSequenceToMax(localReadSequence)
    val logger = manager.db.logger
    // The log string is only built when logging is enabled.
    if (logger.isEnabled) {
      logger.delegate.log(LogLevel.DEBUG, "SessionManager", "updateLocalReadSequenceToMax :$localReadSequence", null)
    }
  }
}
