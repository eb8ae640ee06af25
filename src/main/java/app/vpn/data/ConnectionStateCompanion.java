/*
 * Returns the cached ConnectionState serializer; the first call builds it through the lazy
 * delegate.
 */
package app.vpn.data;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ConnectionStateCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ConnectionState.$cachedSerializer$delegate).getValue();
    }
}
