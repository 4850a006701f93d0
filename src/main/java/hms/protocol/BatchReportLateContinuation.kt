package hms.protocol

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `batchReportLate`: runs [ReportQueries.markReported] for the ids of
 * [housedRecords] inside a transaction.
 */
internal suspend fun CoroutineScope.batchReportLateContinuation(manager: ReportLogManager, housedRecords: List<ReportRecord>) {
    // One transaction: a failure partway leaves none of these ids marked reported.
    database(manager).transacter.transaction(false) {
        database(manager).transacter.reportQueries.markReported(housedRecords.map { it.id() })
    }
}
