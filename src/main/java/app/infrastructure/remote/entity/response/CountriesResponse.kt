/*
 * Decodes a serialized list of country element records.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponse(
    @SerialName("elements")
    var countryElements: List<CountryElementsResponse>,
)
