package hms.protocol

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `init`: runs [ReportQueries.markReported] for the ids of [successRecords].
 * [allRecords] is captured but not used.
 */
internal suspend fun CoroutineScope.initReportBatchContinuation(manager: ReportLogManager, allRecords: List<ReportRecord>, successRecords: List<ReportRecord>) {
    // Only the ids of successRecords are marked; records found only in allRecords are untouched
    // here.
    database(manager).transacter.reportQueries.markReported(successRecords.map { it.id() })
}
