// Stand-in for androidx.core's bundleOf under the name the menu action uses.
package params;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class EventParams {
    public static Bundle of(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
