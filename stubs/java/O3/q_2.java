// Stand-in for kotlin-stdlib's EmptyList under its R8 name (O3.q, field l = the instance): hands on to emptyList().
package O3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List l = CollectionsKt.emptyList();
}
