package network

import logging.Log2
import logging.RequestLogger
import okhttp3.logging.HttpLoggingInterceptor

object LoggingSetup {
    /** Logs each call's request and response lines through the app's logger. */
    @JvmField
    val logger = RequestLogger(
        HttpLoggingInterceptor { Log2.logger.log(it) }.apply { level = HttpLoggingInterceptor.Level.BASIC }
    )
}
