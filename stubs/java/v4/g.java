// Stand-in for kotlinx.serialization's SerialDescriptor under its R8 name (v4.g); codec/io only names the type.
package v4;

public interface g extends kotlinx.serialization.descriptors.SerialDescriptor {
}
