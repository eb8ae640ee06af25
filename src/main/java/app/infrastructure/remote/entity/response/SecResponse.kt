package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

/** The VPN certificates: Base64 of AES ciphertext as served, PEM text once decrypted. */
@Serializable
data class SecResponse(
    val ca: String,
    val cert: String,
    val key: String,
)
