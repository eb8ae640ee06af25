// Stand-in: a kotlin.reflect.KClass under the name the locations screen uses (it only hands it to ViewModelLazy).
package jvminternal;

public final class KClass {
    public final kotlin.reflect.KClass<?> kotlinClass;

    public KClass(kotlin.reflect.KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
