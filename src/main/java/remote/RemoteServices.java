package remote;

import auth.AuthorizedRequest;

/**
 * What MultiAdapter's authenticator shares: the backend service, the lock it refreshes tokens under,
 * and the retried request.
 */
public final class RemoteServices {
    public static final RemoteServiceHolder remoteServiceHolder = new RemoteServiceHolder();

    /**
     * Static, so every caller that synchronizes on it waits on the same monitor.
     */
    public static final Object lock = new Object();

    /** The request again with the new access token, or null (the call gives up) without a token. */
    public static AuthorizedRequest authorizedRequest(AuthorizedRequest request, String accessToken) {
        // An empty token counts as none, as in HeaderInterceptor.
        if (accessToken == null || accessToken.isEmpty()) {
            return null;
        }
        // header() replaces the old Authorization value instead of adding a second one.
        return new AuthorizedRequest(request.request.newBuilder().header("Authorization", "Bearer " + accessToken).build());
    }
}
