// Stand-in: Hilt's HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint under the obfuscated name the components use.
package dagger.hilt.android.internal.managers;

public interface d extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
