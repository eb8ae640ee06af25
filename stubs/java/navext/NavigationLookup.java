// Stand-in for the navigation library's Fragment.findNavController under the name the code uses: the fragment's real controller, seen through navigation.NavController.
package navext;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavController;

public final class NavigationLookup {
    public static NavController findNavController(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
