package hms.protocol

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `init`: sets the state of the given records to SENDING.
 */
internal suspend fun CoroutineScope.initSendingContinuation(manager: ReportLogManager, records: List<ReportRecord>) {
    // Duplicate records collapse in the set, and the state value is widened to Long.
    database(manager).transacter.reportQueries.updateState(ReportState.SENDING.value().toLong(), records.map { it.id() }.toSet())
}
