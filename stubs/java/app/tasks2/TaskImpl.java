// Stand-in for play-services-tasks' task implementation (zzw: lock, state, listener queue), not
// served under this name: called members only.
package app.tasks2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public void setResult(Object result) {
        synchronized (lock) {
            // A second completion overwrites the first here; play-services-tasks throws because
            // the task is already complete.
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    public void setCanceled() {
        synchronized (lock) {
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    @Override
    public Task continueWithTask(Executor executor, TaskSupplier continuation) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new TaskForwarder(executor, continuation, next, 1), this);
        return next;
    }

    @Override
    public Task addOnCompleteListener(Executor executor, CompleteListener listener) {
        listenerQueue.add(new GuardedListener(executor, listener), this);
        return this;
    }

    /** Dispatchers waiting for the task; flushed once it completes. */
    public static final class ListenerQueue {
        private final ArrayList<Dispatcher> pending = new ArrayList<>();

        public void add(Dispatcher dispatcher, TaskImpl task) {
            synchronized (pending) {
                pending.add(dispatcher);
            }
            if (task.complete) {
                flush(task);
            }
        }

        public void flush(TaskImpl task) {
            ArrayList<Dispatcher> ready;
            synchronized (pending) {
                ready = new ArrayList<>(pending);
                pending.clear();
            }
            for (Dispatcher dispatcher : ready) {
                dispatcher.dispatch(task);
            }
        }
    }
}
