package network

import app.infrastructure.remote.entity.request.GetAccessTokenRequest
import app.infrastructure.remote.entity.request.RegisterAnonymousRequest
import app.infrastructure.remote.entity.response.GetAccessTokenResponse
import app.infrastructure.remote.entity.response.RegisterAnonymousResponse
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The backend's Retrofit service; every call names its absolute URL. */
interface ApiClient {
    @GET
    suspend fun getRaw(@Url url: String): ResponseBody

    @POST
    suspend fun postRaw(@Url url: String, @Body body: RequestBody): ResponseBody

    /**
     * These return Call rather than suspending, so they can run synchronously outside a coroutine.
     */
    @POST
    fun registerAnonymous(@Url url: String, @Body body: RegisterAnonymousRequest): Call<RegisterAnonymousResponse>

    @POST
    fun getAccessToken(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Body body: GetAccessTokenRequest,
    ): Call<GetAccessTokenResponse>
}

/**
 * GETs [url] and decodes the JSON answer as [T]. The backend's URLs are complete, so [addPostfix]
 * appends nothing.
 */
suspend inline fun <reified T> ApiClient.get(url: String, addPostfix: Boolean = false): T =
    NetworkModule.lazyJson.value.json.decodeFromString(getRaw(url).string())

/** POSTs [body] (a @Serializable class) as JSON to [url] and decodes the answer as [T]. */
suspend inline fun <reified T> ApiClient.post(url: String, body: Any): T {
    val json = NetworkModule.lazyJson.value.json
    // The serializer is looked up at run time, so a body class without @Serializable throws here.
    val text = json.encodeToString(serializer(body.javaClass), body)
    return json.decodeFromString(postRaw(url, text.toRequestBody("application/json".toMediaType())).string())
}
