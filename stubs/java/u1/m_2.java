// Stand-in for play-services-basement's Preconditions (obfuscated name, not served): called members only.
package u1;

public final class m_2 {
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
