// Stand-in for OkHttp's OkHttpClient.Builder as ServiceProvider fills it (fields, not setters);
// HttpClient builds the real client from it.
package http;

import adapters.Config;

import java.util.ArrayList;

import okhttp3.Authenticator;

public final class HttpClientBuilder {
    public int connectTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int readTimeout = 10_000;
    public final ArrayList interceptors = new ArrayList();
    public Authenticator adapter = Authenticator.NONE;
    public Config connectionConfig;
}
