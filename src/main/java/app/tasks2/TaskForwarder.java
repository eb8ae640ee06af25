/*
 * Bridges a finished task to a supplier and a downstream TaskImpl. dispatch queues one of two
 * CallbackRunnable variants on the executor, chosen by kind. The listener callbacks copy the
 * outcome into the downstream task.
 */
package app.tasks2;

import callbacks.CallbackRunnable;

import java.util.concurrent.Executor;

public final class TaskForwarder implements Dispatcher, SuccessListener, FailureListener, CancelListener {
    public final int kind;

    /**
     * The executor on which dispatch queues each CallbackRunnable.
     */
    public final Executor listener;
    public final TaskSupplier function;
    public final TaskImpl task;

    public TaskForwarder(Executor executor, TaskSupplier taskSupplier, TaskImpl task, int kind) {
        this.kind = kind;
        this.listener = executor;
        this.function = taskSupplier;
        this.task = task;
    }

    @Override
    public final void dispatch(TaskImpl task) {
        switch (this.kind) {
            case 0:
                this.listener.execute(new CallbackRunnable(this, task, 17, false));
                return;
            default:
                this.listener.execute(new CallbackRunnable(this, task, 18, false));
                return;
        }
    }

    @Override
    public void onCanceled() {
        // Cancellation, failure and success are each passed directly to the downstream task.
        this.task.setCanceled();
    }

    @Override
    public void onFailure(Exception e) {
        this.task.setException(e);
    }

    @Override
    public void onSuccess(Object object) {
        this.task.setResult(object);
    }
}
