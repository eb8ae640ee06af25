// Stand-in: the set of view-model class names Hilt's factory serves; the first argument is the count.
package collect;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class KeySet extends LinkedHashSet<String> {
    public static KeySet of(int count, String... keys) {
        KeySet set = new KeySet();
        set.addAll(Arrays.asList(keys).subList(0, count));
        return set;
    }
}
