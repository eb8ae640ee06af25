/*
 * Returns ConnectionDataSerializer.INSTANCE as the serializer for ConnectionData.
 */
package app.vpn.data;

import kotlinx.serialization.KSerializer;

public final class ConnectionDataCompanion {

    public final KSerializer serializer() {
        return ConnectionDataSerializer.INSTANCE;
    }
}
