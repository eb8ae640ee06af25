// Stand-in for kotlinx.serialization's SerializersModule (a sealed class, so not extended here) under its R8 name (T2.f); codec/io only names the type.
package T2;

public abstract class f_2 {
}
