// Stand-in for OkHttp's Response as MultiAdapter reads it: its request is a field.
package http;

import auth.AuthorizedRequest;

import okhttp3.Response;

public final class HttpResponse {
    public final Response response;
    public final AuthorizedRequest request;

    public HttpResponse(Response response) {
        this.response = response;
        this.request = new AuthorizedRequest(response.request());
    }

    public Response priorResponse() {
        return response.priorResponse();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
