// Stand-in for Navigation's fragment helpers under their R8 name (o2.a): i(fragment) is
// NavHostFragment.findNavController.
package o2;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import h0.z_2;

public final class a_2 {
    public static z_2 i(Fragment fragment) {
        return new z_2(NavHostFragment.findNavController(fragment));
    }
}
