// Stand-in for kotlin's ResultKt under its R8 name (N3.a): d is throwOnFailure.
package N3;

public final class a_2 {
    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
