// Stand-in for a shared R8 lambda class (obfuscated name, not served); as Remote Config's fetch
// completion listener it holds (owner, kind, task): called members only.
package androidx.fragment.app;

import app.tasks2.CompleteListener;
import app.tasks2.TaskImpl;

public final class d implements CompleteListener {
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
}
