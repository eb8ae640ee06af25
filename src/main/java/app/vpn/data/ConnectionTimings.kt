package app.vpn.data

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Timings of the connect in progress, in ms; the steps are measured from [startTime] (the connect
 * click) and sent with the connect_success event.
 */
object ConnectionTimings {
    /**
     * These values live for the whole process; values from an earlier connect remain until they
     * are set again.
     */
    var startTime = 0L
    var connectionStarted = 0L
    var endpoint = ""
    var serverFetchedMs = 0L
    var proxyTokenMs = 0L
    var certMs = 0L
    var decryptMs = 0L
    var setupDuration = 0L
    var connected = 0L

    /**
     * startTime and connectionStarted are not part of the JSON.
     */
    fun toJson(): String = buildJsonObject {
        put("endpoint", endpoint)
        put("serverFetchedMs", serverFetchedMs)
        put("proxyTokenMs", proxyTokenMs)
        put("certMs", certMs)
        put("decryptMs", decryptMs)
        put("setupDuration", setupDuration)
        put("connected", connected)
    }.toString()
}
