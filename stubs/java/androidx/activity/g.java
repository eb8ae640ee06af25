// Stand-in for ComponentActivity's back-press fallback (a synthetic accessor to Activity's own
// onBackPressed, not reachable from outside): called members only; does nothing here.
package androidx.activity;

public final class g {
    public static void g(base.BaseActivity activity) {
    }
}
