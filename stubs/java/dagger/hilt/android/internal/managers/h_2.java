// Stand-in: Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint under the obfuscated name the components use.
package dagger.hilt.android.internal.managers;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
