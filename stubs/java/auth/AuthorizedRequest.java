// Stand-in for OkHttp's Request under the name MultiAdapter's authenticate answers with.
package auth;

import okhttp3.Request;

public final class AuthorizedRequest {
    public final Request request;

    public AuthorizedRequest(Request request) {
        this.request = request;
    }
}
