// Stand-in for the app's dp helper under its R8 name (A1.g): X(value) is dimens.dp.
package A1;

import dimens.DimensKt;

public final class g {
    public static int X(int value) {
        return DimensKt.getDp(value);
    }
}
