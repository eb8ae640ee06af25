// Stand-in: kotlin.collections.CollectionsKt under the name the locations screen uses (called members only).
package collections;

public final class CollectionsKt {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
