// Stand-in: Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint under the obfuscated name the components use.
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
