/*
 * Serializable pack record holding an id and a subscription-aware flag, both reassignable.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class PackResponse(
    var id: String,
    var subscriptionAware: Boolean
)
