package network

import okhttp3.Interceptor
import okhttp3.Response
import prefs.PreferencesStore

/**
 * Sends the stored access token as `Authorization: Bearer <token>`; a request that already names
 * its Authorization (the access-token call) keeps it, and without a token none is added.
 */
class HeaderInterceptor(private val prefs: PreferencesStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read on every request, so a newly stored token applies to the next call without
        // rebuilding the client.
        val token = prefs.sharedPreferences.getString("access_token", null)
        // An empty string counts as no token, and an explicit Authorization header takes
        // precedence over the stored token.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
