/*
 * Holds a provider that starts out as the UNINITIALIZED sentinel and collects callbacks while it
 * stays that way. addCallback reads the field first without a lock, then again under the lock, so
 * a provider stored between the two reads is not missed. The callback itself runs outside the
 * lock.
 */
package di.provider;

public final class LazyProvider implements U2.b_2 {
    public static final C4.a_2 DEFAULT_LISTENERS = new C4.a_2(28);
    public static final c3.b_2 UNINITIALIZED = new c3.b_2(2);
    public U2.a_2 listeners;
    /**
     * Volatile so the unlocked read in addCallback sees a provider written by another thread.
     */
    public volatile U2.b_2 provider;

    public LazyProvider(C4.a_2 listeners, U2.b_2 provider) {
        this.listeners = listeners;
        this.provider = provider;
    }

    public final void addCallback(U2.a_2 callback) {
        U2.b_2 current = this.provider;
        c3.b_2 uninitialized = UNINITIALIZED;
        if (current != uninitialized) {
            callback.c(current);
            return;
        }
        U2.b_2 resolved = null;
        synchronized (this) {
            U2.b_2 latest = this.provider;
            if (latest != uninitialized) {
                resolved = latest;
            } else {
                // Chain the callback onto the pending listeners until a provider is set
                U2.a_2 previous = this.listeners;
                this.listeners = new androidx.fragment.app.d(previous, 10, callback);
            }
        }
        if (resolved != null) {
            callback.c(resolved);
        }
    }

    @Override
    public final Object get() {
        // Delegates straight to whatever provider is current, the sentinel included.
        return this.provider.get();
    }
}
