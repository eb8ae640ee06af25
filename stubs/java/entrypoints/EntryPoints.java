// Stand-in: dagger.hilt.EntryPoints.get with the arguments in the order the activity gives them.
package entrypoints;

public final class EntryPoints {
    public static <T> T get(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
