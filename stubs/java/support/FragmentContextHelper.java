// Stand-in for Hilt's FragmentGetContextFix under the name the menu pages use.
package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextHelper {
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
