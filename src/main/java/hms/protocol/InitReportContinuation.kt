package hms.protocol

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `init`: deletes all report rows inside a transaction.
 */
internal suspend fun CoroutineScope.initReportContinuation(manager: ReportLogManager) {
    // Inside a transaction, so the table is cleared fully or not at all.
    database(manager).transacter.transaction(false) {
        database(manager).transacter.reportQueries.deleteAllReports()
    }
}
