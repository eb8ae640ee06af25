/*
 * Sets up the application process: the Hilt-style component is injected into the app once, startup
 * services and logging are started, the notification channels are registered, and the app binds to
 * the OpenVPN status service. `onCreate` drives everything in a fixed order. `ensureInjected`
 * injects the component and then runs the framework's `onCreate`. A `VpnStatusMonitor` gets the
 * application context and cache directory, holds the service connection, and is then used to log
 * the most recent system-reported exit reason for the VPN process and for the other processes.
 */
package com.obdelix.android

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import component.ComponentOwner
import crash.CrashlyticsRegistry
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import de.blinkt.openvpn.core.OpenVPNStatusService
import di.AppInjector as AppComponent
import startup.AppInitializer
import status.VpnStatusMonitor
import supplier.AppComponentSupplier
import tree.Logger
import timber.log.Timber

class App : android.app.Application(), ComponentOwner {

  // Guards against injecting the application more than once.
  var injected: Boolean = false

  /**
   * Builds the application component lazily through `AppComponentSupplier`; `generatedComponent`
   * and `ensureInjected` both go through this one manager.
   */
  val componentManager: ApplicationComponentManager =
      ApplicationComponentManager(AppComponentSupplier(this))

  override fun generatedComponent(): Any? {
    return componentManager.generatedComponent()
  }

  /**
   * The `injected` flag makes a repeated call skip the cast and `inject`, but the
   * `super.onCreate()` below still runs on every call.
   */
  fun ensureInjected() {
    if (!injected) {
      injected = true
      (componentManager.generatedComponent() as AppComponent).inject(this)
    }

    // Runs after injection, so fields filled by `inject` are already set when the framework's
    // `onCreate` runs.
    super.onCreate()
  }

  override fun onCreate() {
    ensureInjected()

    AppInitializer.init(this)
    // Timber discards log calls while no tree is planted, so only logging from here on reaches
    // `Logger`.
    Timber.plant(Logger())
    // Enables Crashlytics data collection
    CrashlyticsRegistry.getInstance().setCollectionEnabled(true)


    Timber.d("App.onCreate()")

    // `NotificationChannel` exists only from API 26, so older devices skip channel creation
    // entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create each channel you want to have
      (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).run {
        createNotificationChannel(
            NotificationChannel(
                NotificationChannels.ALERTS_ID,
                getString(R.string.channel_name_alerts),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
              description = getString(R.string.channel_description_alerts)
              enableLights(true)
              enableVibration(true)
            }
        )

        createNotificationChannel(
            NotificationChannel(
                NotificationChannels.STATUS_ID,
                getString(R.string.channel_name_status),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
              description = getString(R.string.channel_description_status)
              setShowBadge(false)
              // Hides this channel's notifications completely on the lock screen.
              lockscreenVisibility = Notification.VISIBILITY_SECRET
            }
        )

        createNotificationChannel(
            NotificationChannel(
                NotificationChannels.SERVICE_ID,
                getString(R.string.channel_name_service),
                NotificationManager.IMPORTANCE_NONE
            ).apply {
              description = getString(R.string.channel_description_service)
              // A null sound makes posts on this channel silent, on top of the `IMPORTANCE_NONE`
              // level.
              setSound(null, null)
              importance = NotificationManager.IMPORTANCE_NONE
            }
        )

        // The engine's background channel, on which the reconnect-failure notification is posted.
        createNotificationChannel(
            NotificationChannel(
                NotificationChannels.BACKGROUND_ID,
                getString(R.string.channel_name_background),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        Timber.d("Notification channels created")
      }
    }

    VpnStatusMonitor().apply {
      with(applicationContext) {
        val intent = Intent(this, OpenVPNStatusService::class.java).apply {
          action = "de.blinkt.openvpn.START_SERVICE"
        }
        // Inside `with`, the bare `cacheDir` is the context's directory, and it is copied into the
        // monitor's own field.
        this@apply.cacheDir = cacheDir
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // `context` resolves to the monitor's property because `Context` has none, so the `let`
        // below receives the application context.
        context = this
      }
      context?.let {
        checkExitInfoReason(it)
      }
    }
  }

  private fun VpnStatusMonitor.checkExitInfoReason(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Two slots keep the newest exit record seen so far for the VPN process and for all other
      // processes.
      var lastExitInfoService: ApplicationExitInfo? = null
      var lastExitInfoUi: ApplicationExitInfo? = null
      // A null package means this app's own package, pid 0 matches every process, and
      // `Int.MAX_VALUE` asks for as many records as the system keeps.
      for (info in (context.getSystemService(ACTIVITY_SERVICE) as ActivityManager)
          .getHistoricalProcessExitReasons(null, 0, Int.MAX_VALUE)) {
        // Only processes whose names end in ":openvpn" count as the service; for records at
        // timestamps 100 and 200 from that process, the one at 200 is kept.
        if (info.processName.endsWith(":openvpn")) {
          if (lastExitInfoService == null ||
              info.timestamp > lastExitInfoService!!.timestamp) {
            lastExitInfoService = info
          }
        } else {
          if (lastExitInfoUi == null ||
              info.timestamp > lastExitInfoUi!!.timestamp) {
            lastExitInfoUi = info
          }
        }
      }
      // Either value can still be null when the system has no record for that group of processes.
      logExitInfo(
          lastExitInfoService,
          "Last exit reason reported by Android for Service Process: "
      )
      logExitInfo(
          lastExitInfoUi,
          "Last exit reason reported by Android for UI Process: "
      )
    }
  }
}
