/*
 * Converts ConnectionData to and from any kotlinx.serialization format by walking a fixed
 * ten-element descriptor. The static block registers the elements in order. That order must stay
 * aligned with three other places: the slots in childSerializers, the case labels in deserialize,
 * and the presence bits passed to ConnectionData's mask constructor. deserialize collects whatever
 * elements the decoder reports, in any order, and passes the resulting mask on so that absent
 * elements get defaults. serialize writes the elements in index order and leaves out any that
 * equal those defaults unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class ConnectionDataSerializer implements GeneratedSerializer {
    /**
     * The descriptor is built with a reference to this instance. Java runs static initializers in
     * textual order, so this field must stay above the static block.
     */
    public static final ConnectionDataSerializer INSTANCE = new ConnectionDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The true flag on every element makes it optional, so a decoder may omit any of them
        // without a missing-field error. The count 10 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("app.vpn.data.ConnectionData", INSTANCE, 10);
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
        // Elements 3 to 5 get nullable wrappers. Element 2 uses the plain string serializer, so it
        // cannot carry null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer originalLocationIsoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer surfFromSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer surfFromLocationIsoSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slot i must hold the serializer for descriptor element i.
        KSerializer[] serializers = new KSerializer[10];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0] = longSerializer;
        serializers[1] = longSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = originalLocationIsoSerializer;
        serializers[4] = surfFromSerializer;
        serializers[5] = surfFromLocationIsoSerializer;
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
        // ConnectionData has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These starting values never reach the result for elements that do not arrive, because
        // the constructor checks the seen mask and substitutes its own defaults; originalIp, for
        // example, becomes "" rather than this null.
        long connectionStartTime = 0;
        long connectionEndTime = 0;
        String originalIp = null;
        String originalLocationIso = null;
        String surfFrom = null;
        String surfFromLocationIso = null;
        long inn = 0;
        long out = 0;
        long diffIn = 0;
        long diffOut = 0;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure is finished, and elements may come
            // in any order. A repeated element overwrites the earlier value and sets its bit
            // again.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    connectionStartTime = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Each bit records one decoded element. For example, if only elements 0 and 2
                    // arrive, seen ends as 1|4 = 5, and the constructor uses defaults for every other
                    // field.
                    seen |= 1;
                    break;
                case 1:
                    connectionEndTime = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    originalIp = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    originalLocationIso = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, originalLocationIso);
                    seen |= 8;
                    break;
                case 4:
                    // An explicit null for surfFrom still sets bit 16, so the constructor keeps
                    // null instead of the "" it uses when the element is absent. The current value
                    // is passed as the previous one for repeated elements.
                    surfFrom = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, surfFrom);
                    seen |= 16;
                    break;
                case 5:
                    surfFromLocationIso = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, surfFromLocationIso);
                    seen |= 32;
                    break;
                case 6:
                    inn = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    out = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    diffIn = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    diffOut = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0..9 throws UnknownFieldException and leaves the structure
                    // unfinished.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // endStructure must come after the last element is read and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new ConnectionData(seen, connectionStartTime, connectionEndTime, originalIp, originalLocationIso, surfFrom, surfFromLocationIso, inn, out, diffIn, diffOut);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectionData value = (ConnectionData) obj;
        // A null value fails here before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written only when it differs from the default the mask constructor
        // supplies, or when shouldEncodeElementDefault says the format wants defaults. For
        // example, a record holding only connectionStartTime 100 and originalIp "a" writes just
        // elements 0 and 2. Decoding that output gives seen = 1|4 = 5 and restores the other eight
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.connectionStartTime != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.connectionStartTime);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.connectionEndTime != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 1, value.connectionEndTime);
        }

        // originalIp is compared with "", its decode default, so an empty originalIp is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.originalIp, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.originalIp);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.originalLocationIso != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.originalLocationIso);
        }

        // surfFrom is compared with "", not null, so a null surfFrom is written as an explicit
        // null and decodes back to null; only "" is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.surfFrom, "")) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.surfFrom);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.surfFromLocationIso != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.surfFromLocationIso);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.inn != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 6, value.inn);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.out != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 7, value.out);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.diffIn != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 8, value.diffIn);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.diffOut != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 9, value.diffOut);
        }

        // Closes the structure opened above; every element must be written between the two calls.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
