// Stand-in for a string-concatenation helper under its R8 name (j.a1): h joins a prefix and a value.
package j;

public final class a1_2 {
    public static String h(String prefix, Object value) {
        return prefix + value;
    }
}
