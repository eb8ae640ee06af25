// Stand-in for Navigation's NavOptions (R8 name h0.B): hands the values on to androidx.navigation.NavOptions.
package h0;

import androidx.navigation.NavOptions;

public final class B_2 {
    public final NavOptions options;

    public B_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
