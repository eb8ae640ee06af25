package network

import kotlinx.serialization.json.Json
import serialization.JsonFormat

object NetworkModule {
    /** The main backend client, set when the di builds it; MultiAdapter's token calls go through it. */
    @JvmField
    var apiClient: ApiClient? = null

    /** Defaults are encoded: the proxy-token request's type and clientApp are defaults. */
    @JvmField
    val lazyJson: Lazy<JsonFormat> = lazy {
        JsonFormat(
            Json {
                // Extra fields in backend answers are skipped instead of failing the decode.
                ignoreUnknownKeys = true
                encodeDefaults = true
            }
        )
    }
}
