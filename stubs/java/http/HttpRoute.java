// Stand-in for OkHttp's Route under the name MultiAdapter's authenticate takes.
package http;

import okhttp3.Route;

public final class HttpRoute {
    public final Route route;

    public HttpRoute(Route route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return String.valueOf(route);
    }
}
