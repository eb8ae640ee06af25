// Stand-in: Hilt's GeneratedComponentManager under the name the locations screen uses.
package hiltcomponent;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
