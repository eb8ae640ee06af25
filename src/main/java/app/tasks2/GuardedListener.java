/*
 * Adapts one listener to a finished task, using kind to decide which outcome it reacts to. The
 * actual call is handed to an executor as a CallbackRunnable or DispatchRunnable. Kinds 0, 2 and 3
 * queue nothing when the task's outcome does not match, or when the listener reference, checked
 * under lock, is null. Kind 4 instead holds a continuation and a target task, and its callback
 * methods forward outcomes to that task.
 */
package app.tasks2;

import callbacks.CallbackRunnable;

import app.tasks.DispatchRunnable;

import java.util.concurrent.Executor;

public final class GuardedListener implements Dispatcher, SuccessListener, FailureListener, CancelListener {
    /**
     * 0 is cancel, 1 complete, 2 failure, 3 success and 4 continuation, fixed by the constructor
     * used.
     */
    public final int kind;

    /**
     * Holds the wrapped callback, or the target TaskImpl for kind 4. The callback methods below
     * cast it to TaskImpl, so they apply only to that kind.
     */
    public final Object listener;
    public final Object lock;
    public final Executor executor;

    public GuardedListener(Executor executor, CancelListener cancelListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = cancelListener;
    }

    public GuardedListener(Executor executor, CompleteListener completeListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    public GuardedListener(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public GuardedListener(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    public GuardedListener(Executor executor, Continuation continuation, TaskImpl task) {
        this.kind = 4;
        this.executor = executor;
        // For kind 4 the lock field holds the continuation itself, so there is no separate lock
        // object.
        this.lock = continuation;
        this.listener = task;
    }

    @Override
    public final void dispatch(TaskImpl task) {
        switch (this.kind) {
            case 0:
                // Only a canceled task reaches the cancel listener; any other outcome returns with
                // nothing queued.
                if (task.canceled) {
                    boolean cancelListenerCleared = false;
                    synchronized(this.lock) {
                        if (((CancelListener)listener) == null) {
                            cancelListenerCleared = true;
                        }
                    }
                    if (!cancelListenerCleared) {
                        this.executor.execute(new DispatchRunnable(6, this));
                    }
                    return;
                }
                return;
            case 1:
                // The empty block only synchronizes on the lock. The complete listener is queued
                // for every outcome.
                synchronized(this.lock) {
                }
                this.executor.execute(new CallbackRunnable(this, task, 19, false));
                return;
            case 2:
                // Failure is the case left once success and cancellation are excluded.
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                boolean failureListenerCleared = false;
                synchronized(this.lock) {
                    if (((FailureListener)listener) == null) {
                        failureListenerCleared = true;
                    }
                }
                if (failureListenerCleared) {
                    return;
                }
                this.executor.execute(new CallbackRunnable(this, task, 20, false));
                return;
            case 3:
                if (task.isSuccessful()) {
                    boolean successListenerCleared = false;
                    synchronized(this.lock) {
                        if (((SuccessListener)listener) == null) {
                            successListenerCleared = true;
                        }
                    }
                    if (successListenerCleared) {
                        return;
                    }
                    this.executor.execute(new CallbackRunnable(this, task, 21, false));
                    return;
                }
                return;
            default:
                // Kind 4, and any kind without its own case, queues the continuation step whatever
                // the outcome.
                this.executor.execute(new CallbackRunnable(this, task, 22, false));
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((TaskImpl)this.listener).setCanceled();
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskImpl)this.listener).setException(e);
    }

    @Override
    public void onSuccess(Object object) {
        ((TaskImpl)this.listener).setResult(object);
    }
}
