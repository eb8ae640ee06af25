/*
 * Runs each runnable inline on the calling thread for kind 0, or on a fresh thread for any other
 * kind.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int kind;

    public SwitchExecutor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                // Each call starts a new, unpooled thread and returns without waiting.
                new Thread(runnable).start();
                return;
        }
    }
}
