// Stand-in: dagger.hilt.internal.GeneratedComponentManager under the name the application uses.
package component;

public interface ComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
