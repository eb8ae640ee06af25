// Stand-in for Retrofit.Builder as ServiceProvider fills it (client and converter list as fields):
// build() makes the real Retrofit.
package http;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceBuilder {
    public HttpClient client;
    public final List converterFactories = new ArrayList();
    private String baseUrl;

    public ServiceBuilder(int unused) {
    }

    public ServiceBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public Retrofit build() {
        // Null client throws; Retrofit would default to OkHttpClient.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client.client);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        return builder.build();
    }
}
