// Stand-in for kotlin.jvm.internal.ClassReference under its written name: the Java class it names.
package runtime;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
