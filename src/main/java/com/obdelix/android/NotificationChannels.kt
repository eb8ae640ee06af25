package com.obdelix.android

/** Ids of the app's notification channels. */
object NotificationChannels {
    /**
     * On Android 8 and later, a notification posted to an id with no created channel is not shown.
     */
    const val ALERTS_ID = "alerts"
    const val STATUS_ID = "status"
    const val SERVICE_ID = "service"
    /** The engine's background channel: the reconnect-failure notification is posted on it. */
    const val BACKGROUND_ID = "openvpn_bg"
}
