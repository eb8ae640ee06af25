// Stand-in for kotlin's ResultKt under the name LocationServerSelector uses: called members only.
package app.base;

public final class Results {
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
