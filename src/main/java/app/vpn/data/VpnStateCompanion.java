/*
 * Returns VpnStateSerializer.INSTANCE as the serializer for VpnState.
 */
package app.vpn.data;

import kotlinx.serialization.KSerializer;

public final class VpnStateCompanion {

    public final KSerializer serializer() {
        return VpnStateSerializer.INSTANCE;
    }
}
