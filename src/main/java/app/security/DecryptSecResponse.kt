package app.security

import app.infrastructure.remote.entity.response.SecResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Decrypts a [SecResponse] concurrently using 3 coroutines (one per field).
 *
 * Each coroutine decrypts its field via [AesDecryptor.decrypt]; the results
 * are awaited in order (ca, cert, key) and combined into a new [SecResponse].
 *
 * @param secDecryptor AES decryptor with per-user key
 * @param response Encrypted SEC response from the API
 * @return Decrypted [SecResponse] with all 3 fields populated
 */
suspend fun CoroutineScope.decryptSecResponse(
    secDecryptor: AesDecryptor,
    response: SecResponse
): SecResponse {
    // All three decryptions start before any await, so they run at once within the caller's scope;
    // a failure in one cancels the others.
    val ca = async { secDecryptor.decrypt(response.ca) }
    val cert = async { secDecryptor.decrypt(response.cert) }
    val key = async { secDecryptor.decrypt(response.key) }

    val start = System.currentTimeMillis()
    // The timer starts after the launches, so it measures the awaits alone.
    val secResponse = SecResponse(ca.await(), cert.await(), key.await())
    val elapsed = System.currentTimeMillis() - start

    Timber.i("decrypt all ${elapsed}ms")

    return secResponse
}
