// Stand-in: Hilt's HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint under the obfuscated name the components use.
package dagger.hilt.android.internal.managers;

public interface f_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
