// Stand-in: kotlin's EmptyList under the name the locations view model uses.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
