// Stand-in: Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint under the obfuscated name the components use.
package dagger.hilt.android.internal.managers;

public interface i_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
