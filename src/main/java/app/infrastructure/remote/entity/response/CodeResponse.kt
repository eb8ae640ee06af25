/*
 * Decodes a serialized code record holding just its iso2 string field.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class CodeResponse(
    var iso2: String
)
