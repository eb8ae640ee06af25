/*
 * Converts VpnState to and from kotlinx.serialization formats using a two-element descriptor:
 * connectionState at index 0, which is required, and connectionData at index 1, which is optional.
 * deserialize records which indices arrived as bits and leaves the required check to VpnState's
 * mask constructor. serialize always writes the state and writes the data only when it is non-null
 * or when the encoder asks for defaults.
 */
package app.vpn.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class VpnStateSerializer implements GeneratedSerializer {
    public static final VpnStateSerializer INSTANCE = new VpnStateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("app.vpn.data.VpnState", INSTANCE, 2);
        // false makes connectionState required, which is why the mask constructor insists on the
        // value-1 bit.
        serialDescriptor.addElement("connectionState", false);
        serialDescriptor.addElement("connectionData", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is built here as a nullable ConnectionDataSerializer because
        // VpnState.childSerializers leaves that slot null.
        return new KSerializer[]{VpnState.childSerializers[0], BuiltinSerializersKt.getNullable(
                ConnectionDataSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = VpnState.childSerializers;
        ConnectionState connectionState = null;
        ConnectionData connectionData = null;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            }
            else if (decodeElementIndex == 0) {
                // The previous value is passed in, so a repeated element replaces it; the value-1
                // bit is set either way.
                connectionState = (ConnectionState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], connectionState);
                seen |= 1;
            }
            else {
                if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 throws before the object is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                connectionData = (ConnectionData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ConnectionDataSerializer.INSTANCE, connectionData);
                seen |= 2;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Input holding only connectionData gives seen 2, and the constructor then throws its
        // missing-field exception.
        return new VpnState(seen, connectionState, connectionData);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VpnState value = (VpnState) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // connectionState has no default, so it is always written.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, VpnState.childSerializers[0], value.connectionState);
        // A null connectionData equals its default and is omitted, unless the encoder requests
        // defaults, in which case an explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.connectionData != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ConnectionDataSerializer.INSTANCE, value.connectionData);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
