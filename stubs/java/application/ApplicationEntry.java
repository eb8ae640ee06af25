// Stand-in: Hilt's FragmentGetContextFix entry point under the name the singleton component uses.
package application;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface ApplicationEntry extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
