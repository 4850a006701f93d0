package hms.protocol

import kotlinx.coroutines.runBlocking

/**
 * The core's session operations whose bodies are coroutines (the *Coroutine.kt files and the
 * workers): each runs here to its end on the calling thread, the core's own.
 */
class SessionManager internal constructor(private val core: HmsCore) {
    val sessions: SessionDBQueries get() = core.database().sessionDB
    val messages: MessageDBQueries get() = core.database().messageQueries
    val store: MessageStore get() = core.messages

    fun hmsCore(): HmsCore = core

    fun createSession(session: SessionMessage, type: HMSConversation.SessionType, users: List<String>) =
        runBlocking { createSessionCoroutine(session, session.sessionID, this@SessionManager, type, users, null, null, null) }

    fun saveC2CSession(sessionAndMessage: GetSessionInfoRsp.SessionAndMessage) =
        runBlocking { getC2CSessionCoroutine(sessionAndMessage, this@SessionManager, "") }

    fun deleteSession(sid: String) = runBlocking { deleteSessionCoroutine(this@SessionManager, sid) }

    fun destroySession(sid: String) = runBlocking { destroySessionCoroutine(this@SessionManager, sid) }

    fun quitSession(sid: String) = runBlocking { quitSessionCoroutine(this@SessionManager, sid) }

    fun changeAlertType(session: SessionMessage) = runBlocking { changeAlertTypeCoroutine(session, this@SessionManager) }

    fun updateSessionInfo(session: SessionMessage) =
        runBlocking { updateSessionInfoCoroutine(session, this@SessionManager, null, null, null, "") }

    fun updateUserInSession(sid: String, user: SessionUser) =
        runBlocking { updateUserInSessionCoroutine(user, this@SessionManager, null, ByteArray(0), sid, "") }

    fun updateFriendType(session: SessionMessage, row: SessionDB) =
        runBlocking { FriendTypeUpdater(session, this@SessionManager, row).invoke() }

    /** Marks the session read here and reports it; the report's failure is only logged. */
    fun setSessionRead(sid: String) = runBlocking { SetSessionReadWorker(this@SessionManager, sid).invoke(this)?.join() }
}
