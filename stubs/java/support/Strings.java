// Stand-in for Kotlin's string concatenation helper under its written name.
package support;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
