// Stand-in for kotlin.jvm.internal.Reflection under its written name.
package runtime;

public final class Reflection {
    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
