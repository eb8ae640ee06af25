// Stand-in for the string concatenation LocationServerSelector's log line was compiled to: called members only.
package app.text;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
