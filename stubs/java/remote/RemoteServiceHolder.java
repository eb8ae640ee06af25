// Stand-in for the Retrofit service MultiAdapter calls by this name (network.ApiClient, as the di
// built it) and for Retrofit's Call and Response, whose body MultiAdapter reads as a field.
package remote;

import app.infrastructure.remote.entity.request.GetAccessTokenRequest;
import app.infrastructure.remote.entity.request.RegisterAnonymousRequest;
import app.infrastructure.remote.entity.response.GetAccessTokenResponse;
import app.infrastructure.remote.entity.response.RegisterAnonymousResponse;

import java.io.IOException;

import network.NetworkModule;

import retrofit2.Call;

public final class RemoteServiceHolder {
    public Execution<RegisterAnonymousResponse> registerAnonymous(String url, RegisterAnonymousRequest body) {
        return new Execution<>(NetworkModule.apiClient.registerAnonymous(url, body));
    }

    public Execution<GetAccessTokenResponse> getAccessToken(String authorization, String url, GetAccessTokenRequest body) {
        return new Execution<>(NetworkModule.apiClient.getAccessToken(authorization, url, body));
    }

    public static final class Execution<T> {
        private final Call<T> call;

        Execution(Call<T> call) {
            this.call = call;
        }

        /** Runs the call; a non-2xx answer gives a null body. */
        public Reply<T> execute() throws IOException {
            return new Reply<>(call.execute().body());
        }
    }

    public static final class Reply<T> {
        public final T body;

        Reply(T body) {
            this.body = body;
        }
    }
}
