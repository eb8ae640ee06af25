package remote;

import app.infrastructure.remote.entity.request.GetAccessTokenRequest;
import app.infrastructure.remote.entity.request.RegisterAnonymousRequest;

import defaults.ClientAppDefaults;

/** The bodies of MultiAdapter's two token calls. */
public final class RequestOptions {
    /**
     * Built once when the class loads and reused for every registration call.
     */
    public static final RegisterAnonymousRequest anonymousRegistration =
            new RegisterAnonymousRequest(ClientAppDefaults.defaultClientApp);

    /**
     * Shares the same client app as the registration body above.
     */
    public static final GetAccessTokenRequest accessTokenRequest =
            new GetAccessTokenRequest("accs", ClientAppDefaults.defaultClientApp);
}
