// Stand-in for OkHttp's HttpLoggingInterceptor under the name ServiceProvider uses: hands each call on to one.
package logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RequestLogger implements Interceptor {
    public final HttpLoggingInterceptor interceptor;

    public RequestLogger(HttpLoggingInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
