// Stand-in: Hilt's FragmentGetContextFix under the name the locations screen uses.
package hiltinternal;

import android.content.Context;

public final class FragmentGetContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
