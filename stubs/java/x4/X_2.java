// Stand-in for kotlinx.serialization's SerialDescriptor under another R8 name (x4.X); codec/io only names the type.
package x4;

public interface X_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
