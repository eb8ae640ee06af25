// Stand-in: dagger.hilt.internal.GeneratedComponentManager under the name the menu pages use.
package component;

public interface GeneratedFragment extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
