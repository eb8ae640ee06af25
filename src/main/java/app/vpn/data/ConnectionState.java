/*
 * Five connection states serialized as an enum. The serializer is built on first request and
 * cached, and PUBLICATION mode lets concurrent first calls race while keeping one result.
 */
package app.vpn.data;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    Waiting,
    Error;
    
    public static final ConnectionStateCompanion Companion = new ConnectionStateCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ConnectionStateSerializerFactory.INSTANCE);
}
