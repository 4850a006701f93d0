/*
 * Holds shared placeholder values with fixed getter names for Java callers. It also has helpers
 * that build a scheme string and read a value back from a URI query.
 */
@file:JvmName("SchemePlaceholders")

package hms.protocol

import java.net.URI
import java.util.ArrayList

// a new instance, so it is not the same object as an equal literal
@get:JvmName("getStringPlaceholder")
val STRING_PLACEHOLDER: String = String("STRING_PLACEHOLDER".toCharArray())
@get:JvmName("getAnyPlaceholder")
val ANY_PLACEHOLDER: Any = Object()
@get:JvmName("getIntPlaceholder")
val INT_PLACEHOLDER: Int? = null
private val _LIST_PLACEHOLDER: List<Any> = ArrayList<Any>(0)
@get:JvmName("getByteArrayPlaceholder")
val BYTE_ARRAY_PLACEHOLDER: ByteArray = byteArrayOf()

/**
 * This is a mutable top-level var, so any caller can change it for all other users.
 */
var AT_ALL: String = "all"

/**
 * The cast is unchecked, and every T gets the same empty list instance.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getListPlaceholder")
fun <T> LIST_PLACEHOLDER(): List<T> = _LIST_PLACEHOLDER as List<T>

/**
 * The two values are joined with no separator.
 */
fun makeSchemeUri(appid: String, sessionId: String): String {
    return "${appid}$sessionId"
}

/**
 * Returns the second part of the first two-part query pair whose first part matches. It returns
 * null if the scheme differs, there is no query, or no pair matches. A malformed URI throws from
 * the URI constructor.
 */
fun parseSchemeUri(appid: String, uriString: String): String? {
    val uri = URI(uriString)
    if (uri.scheme == "$appid") {
        uri.query?.split(*charArrayOf())?.map { it.split(*charArrayOf()) }?.forEach {
            if (it.size == 2 && it.first() == "") {
                return it[1]
            }
        }
    }
    return null
}
