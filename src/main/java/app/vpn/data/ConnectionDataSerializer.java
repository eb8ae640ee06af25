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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * Serializer for ConnectionData with ten elements. Element indices in the descriptor,
 * childSerializers, deserialize and serialize must stay in the same order, and the field names are
 * the keys written to the encoded form.
 */
public final class ConnectionDataSerializer implements GeneratedSerializer {
    public static final ConnectionDataSerializer INSTANCE = new ConnectionDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("app.vpn.data.ConnectionData", INSTANCE, 10);
        // Every element is marked optional, so any of them may be absent on input and the default
        // is used.
        serialDescriptor.addElement("connectionStartTime", true);
        serialDescriptor.addElement("connectionEndTime", true);
        serialDescriptor.addElement("originalIp", true);
        serialDescriptor.addElement("originalLocationIso", true);
        serialDescriptor.addElement("surfFrom", true);
        serialDescriptor.addElement("surfFromLocationIso", true);
        serialDescriptor.addElement("inn", true);
        serialDescriptor.addElement("out", true);
        serialDescriptor.addElement("diffIn", true);
        serialDescriptor.addElement("diffOut", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 3 to 5 accept null. originalIp (element 2) is the only non-null string.
        KSerializer kSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[10];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Indices 0, 1 and 6 to 9 are the long fields. Their order follows the addElement calls
        // above.
        serializers[0] = longSerializer;
        serializers[1] = longSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = kSerializer3;
        serializers[4] = kSerializer5;
        serializers[5] = kSerializer6;
        serializers[6] = longSerializer;
        serializers[7] = longSerializer;
        serializers[8] = longSerializer;
        serializers[9] = longSerializer;
        return serializers;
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
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        long j = 0;
        long j2 = 0;
        String originalIp = null;
        String originalLocationIso = null;
        String surfFrom = null;
        String surfFromLocationIso = null;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        long j6 = 0;
        boolean z = true;
        int i = 0;
        while (z) {
            // The decoder returns -1 once no elements remain. An index outside 0..9 raises
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    // Each bit records one decoded element. For example, if only elements 0 and 2
                    // arrive, i ends as 1|4 = 5, and the constructor uses defaults for every other
                    // field.
                    i |= 1;
                    break;
                case 1:
                    j2 = beginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    originalIp = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value, so a repeated key in the
                    // input replaces the earlier one.
                    originalLocationIso = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, originalLocationIso);
                    i |= 8;
                    break;
                case 4:
                    surfFrom = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, surfFrom);
                    i |= 16;
                    break;
                case 5:
                    surfFromLocationIso = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, surfFromLocationIso);
                    i |= 32;
                    break;
                case 6:
                    j3 = beginStructure.decodeLongElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    j4 = beginStructure.decodeLongElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    j5 = beginStructure.decodeLongElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    j6 = beginStructure.decodeLongElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.endStructure(serialDescriptor);
        // This relies on the bitmask constructor to replace unseen fields with their defaults.
        return new ConnectionData(i, j, j2, originalIp, originalLocationIso, surfFrom, surfFromLocationIso, j3, j4, j5, j6);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectionData value = (ConnectionData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A field is written when the encoder asks for defaults to be encoded, or when it differs
        // from its default. A zero time is therefore left out unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.connectionStartTime != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 0, value.connectionStartTime);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.connectionEndTime != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, value.connectionEndTime);
        }

        // The default for originalIp is "", so an empty IP is left out in the same way.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.originalIp, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, value.originalIp);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.originalLocationIso != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.originalLocationIso);
        }

        // surfFrom is compared against "", not null, because its default is "". A null surfFrom is
        // therefore still written, as an explicit null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.surfFrom, "")) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.surfFrom);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.surfFromLocationIso != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.surfFromLocationIso);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.inn != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 6, value.inn);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.out != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 7, value.out);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.diffIn != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 8, value.diffIn);
        }

        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.diffOut != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 9, value.diffOut);
        }

        beginStructure.endStructure(serialDescriptor);
    }
}
