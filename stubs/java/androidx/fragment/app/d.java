// Stand-in for a shared R8 lambda class (obfuscated name, not served) holding (owner, kind, value):
// kind 5 is Remote Config's fetch completion listener, kind 10 Firebase's chained deferred handler
// (previous handler, then the new one): called members only.
package androidx.fragment.app;

import app.tasks2.CompleteListener;
import app.tasks2.TaskImpl;

public final class d implements CompleteListener, U2.a_2 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public d(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onComplete(TaskImpl task) {
    }

    @Override
    public void c(U2.b_2 provider) {
        ((U2.a_2) owner).c(provider);
        ((U2.a_2) value).c(provider);
    }
}
