// Stand-in for OkHttpClient's constructor from a builder under the name ServiceProvider uses: builds
// the real OkHttpClient (timeouts in ms, interceptors in order, authenticator, a pool of 5 idle
// connections kept alive as configured).
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .authenticator(builder.adapter);
        for (Object interceptor : builder.interceptors) {
            real.addInterceptor((Interceptor) interceptor);
        }
        if (builder.connectionConfig != null) {
            real.connectionPool(new ConnectionPool(5, builder.connectionConfig.keepAlive, builder.connectionConfig.unit));
        }
        this.client = real.build();
    }
}
