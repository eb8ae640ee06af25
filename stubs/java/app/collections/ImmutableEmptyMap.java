// Stand-in for kotlin-stdlib's EmptyMap (internal there) under the name ServerCache uses.
package app.collections;

import java.util.Collections;
import java.util.Map;

public final class ImmutableEmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
