// Stand-in: dagger.hilt.internal.GeneratedComponentManager under the name the activity uses.
package components;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
