// Stand-in: kotlin.collections' MutableList.removeLast under the name the locations screen uses.
package collections;

import java.util.List;

public final class MutableCollectionsKt {
    public static <T> T removeLast(List<T> list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
