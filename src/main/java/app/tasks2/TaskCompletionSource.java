/*
 * Owns one TaskImpl and completes it once, with either a result or an exception; later attempts
 * are ignored.
 */
package app.tasks2;

import common.Checks;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public final void setException(Exception e) {
        TaskImpl task = this.task;
        Checks.checkNotNull("Exception must not be null", e);
        // complete is tested and set under the task's lock, so only the first completion wins.
        // Listeners are flushed after the lock is released.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = e;
        }
        task.listenerQueue.flush(task);
    }

    public final void setResult(Object result) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
    }
}
