// Stand-in for kotlinx.serialization's KSerializer (serialization strategy) under its R8 name (t4.a); codec/io only names the type.
package t4;

public interface a_2 extends kotlinx.serialization.KSerializer<Object> {
}
