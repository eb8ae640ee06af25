// Stand-in for OkHttp's Authenticator under the name MultiAdapter implements: OkHttp calls the real
// authenticate, which hands the route and response on in the written types.
package http;

import auth.AuthorizedRequest;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface HttpAuthenticator extends Authenticator {
    AuthorizedRequest authenticate(HttpRoute route, HttpResponse response) throws IOException;

    @Override
    default Request authenticate(Route route, Response response) throws IOException {
        AuthorizedRequest request = authenticate(new HttpRoute(route), new HttpResponse(response));
        return request == null ? null : request.request;
    }
}
