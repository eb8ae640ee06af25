package network

import logging.RequestLogger
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object LoggingSetup {
    /** Logs each call's request and response lines through the app's logger. */
    @JvmField
    val logger = RequestLogger(
        HttpLoggingInterceptor { Timber.d(it) }.apply { level = HttpLoggingInterceptor.Level.BASIC }
    )
}
