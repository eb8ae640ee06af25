// Stand-in: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the locations screen uses.
package jvminternal;

public final class Reflection {
    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return new KClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
