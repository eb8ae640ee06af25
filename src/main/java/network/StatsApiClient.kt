package network

import app.infrastructure.remote.entity.response.IpLocationResponse
import retrofit2.http.GET
import retrofit2.http.Url

/** The geo service: the caller's IP address and country. */
interface StatsApiClient {
    /**
     * The full URL is given per call; a non-2xx answer throws instead of returning.
     */
    @GET
    suspend fun getIpLocation(@Url url: String): IpLocationResponse
}
