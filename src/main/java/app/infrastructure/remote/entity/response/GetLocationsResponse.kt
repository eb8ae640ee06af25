/*
 * Top-level body whose only field is the object under the "countries" key.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLocationsResponse(@SerialName("countries") var countries: CountriesResponse)
