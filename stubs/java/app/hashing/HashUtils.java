// Stand-in for the StringBuilder helpers LocationServerSelector's log line was compiled to: called members only.
package app.hashing;

public final class HashUtils {
    public static StringBuilder newBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
