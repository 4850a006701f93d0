/*
 * Runs UpdateLocalReadSequenceAction in a sessions transaction, then reloads that session and
 * reports its local read sequence to the server with a ReportRead request. The request runs in a
 * launched coroutine, and HMSException failures are logged rather than thrown.
 */
package hms.protocol

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.ByteString

class SetSessionReadWorker(
    private val sessionManager: SessionManager,
    private val sessionId: String
) {
    suspend fun invoke(
        scope: CoroutineScope
    ): Job? {
        val sessionDao = sessionManager.sessions

        // The transaction finishes before the query, so the localReadSequence sent below is read
        // after that action's writes.
        sessionDao.transaction(body = UpdateLocalReadSequenceAction(sessionManager, sessionId))
        val sessionRecord = sessionManager.sessions
            .querySessionBySids(listOf(sessionId)).executeAsOneOrNull()

        if (sessionRecord != null) {
            // The request runs in the core's service scope, and the returned Job lets callers join
            // or cancel it.
            return sessionManager.hmsCore().serviceScope().launch {
                try {
                    // Malformed replies are wrapped so the outer handler logs them as well
                    try {
                        val serverResponse = sessionManager.hmsCore().sendRequest(
                            HmsCommand.ReportRead,
                            ReportReadReq(
                                sessionManager.hmsCore().header(),
                                sessionId,
                                sessionRecord.localReadSequence,
                                ByteString.EMPTY
                            ),
                            ReportReadRsp.ADAPTER
                        )
                        sessionManager.hmsCore().logService().logDebug("SessionManager", null) {
                            "set read reply is $serverResponse"
                        }
                    } catch (e: NullPointerException) {
                        throw HMSIllegalServerResponseException(-1, "ReportRead", e)
                    } catch (e: NoSuchElementException) {
                        throw HMSIllegalServerResponseException(-1, "ReportRead", e)
                    } catch (e: HmsProtocolException) {
                        throw HMSIllegalServerResponseException(-1, "ReportRead", e)
                    }
                } catch (e: HMSException) {
                    // HMSException failures are logged here instead of failing the job, and other
                    // exception types are not caught at this level.
                    sessionManager.hmsCore().logService().logError("SessionManager", e) { "setSessionRead" }
                }
            }
        } else {
            // With no stored session, no request is sent and null is returned.
            return null
        }
    }
}
