package app.vpn.start

import android.content.Context

/** Holds the context the VPN's notifications are posted and cancelled with. */
class NotificationController(@JvmField val context: Context)
