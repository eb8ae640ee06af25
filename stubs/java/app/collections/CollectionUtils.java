// Stand-in for kotlin's CollectionsKt.toMutableList under the name LocationServerSelector uses: called members only.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
