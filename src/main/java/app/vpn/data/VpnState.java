/*
 * Pairs a required ConnectionState with an optional ConnectionData that is null when absent. The
 * two-argument constructor rejects a null state, and the no-argument one starts at Disconnected
 * with no data. The mask constructor is the path VpnStateSerializer.deserialize uses; it fails
 * when the state element never arrived. copy$default derives a new instance from an existing one,
 * and equals, hashCode and toString cover both fields.
 */
package app.vpn.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VpnState {
    public static final VpnStateCompanion Companion = new VpnStateCompanion();
    /**
     * Slot 0 holds the enum serializer. Slot 1 is null because VpnStateSerializer supplies the
     * nullable ConnectionData serializer itself.
     */
    public static final KSerializer[] childSerializers = {ConnectionState.Companion.serializer(), null};
    public final ConnectionState connectionState;
    public final ConnectionData connectionData;

    public VpnState(ConnectionState connectionState, ConnectionData connectionData) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        this.connectionState = connectionState;
        this.connectionData = connectionData;
    }

    // Used by the serializer; connectionState is required, so a missing bit 0 fails.
    public VpnState(int seen0, ConnectionState connectionState, ConnectionData connectionData) {
        // The value-1 bit marks connectionState, the only required element, so 1 serves as both
        // the required mask and the expected result. A seen0 of 2, meaning data only, reaches the
        // throw.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, VpnStateSerializer.descriptor);
            throw null;
        }

        this.connectionState = connectionState;
        if ((seen0 & 2) == 0) {
            this.connectionData = null;
        }
        else {
            this.connectionData = connectionData;
        }
    }

    public static VpnState copy$default(VpnState vpnState, ConnectionState connectionState,
                                        ConnectionData connectionData, int mask) {
        // Bits in mask choose which arguments to replace with the current values: bit 1 for
        // connectionState, bit 2 for connectionData.
        if ((mask & 1) != 0) {
            connectionState = vpnState.connectionState;
        }
        if ((mask & 2) != 0) {
            connectionData = vpnState.connectionData;
        }
        // getClass() throws NullPointerException when the source is null.
        vpnState.getClass();
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        return new VpnState(connectionState, connectionData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnState)) {
            return false;
        }
        VpnState vpnState = (VpnState) obj;
        if (this.connectionState != vpnState.connectionState) {
            return false;
        }
        return Intrinsics.areEqual(this.connectionData, vpnState.connectionData);
    }

    public final int hashCode() {
        // Enum hashCode is identity-based, so the result is not stable across JVM runs. A null
        // connectionData contributes 0.
        int hashCode = this.connectionState.hashCode() * 31;
        ConnectionData connectionData = this.connectionData;
        return hashCode + (connectionData == null ? 0 : connectionData.hashCode());
    }

    public final String toString() {
        return "VpnState(connectionState=" + this.connectionState + ", connectionData=" + this.connectionData + ")";
    }

    public static KSerializer<VpnState> serializer() {
        return VpnStateSerializer.INSTANCE;
    }

    public VpnState() {
        this(ConnectionState.Disconnected, null);
    }
}
