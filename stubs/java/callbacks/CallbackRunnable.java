// Stand-in for play-services-tasks' listener callback runnables (zzc..zzo), not served under this
// name: runs the listener or continuation that the owner holds for a completed task.
package callbacks;

import app.tasks2.CompleteListener;
import app.tasks2.Continuation;
import app.tasks2.FailureListener;
import app.tasks2.GuardedListener;
import app.tasks2.SuccessListener;
import app.tasks2.Task;
import app.tasks2.TaskExecutors;
import app.tasks2.TaskForwarder;
import app.tasks2.TaskImpl;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final TaskImpl task;
    public final int kind;

    public CallbackRunnable(Object owner, TaskImpl task, int kind, boolean unused) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 17:
                    ((TaskForwarder) owner).onSuccess(((TaskForwarder) owner).function.get(task));
                    return;
                case 18:
                    forward((Task) ((TaskForwarder) owner).function.get(task), ((TaskForwarder) owner).task);
                    return;
                // Calls the listener without the lock or a null check; play-services-tasks skips a
                // listener cleared under its lock.
                case 19:
                    ((CompleteListener) ((GuardedListener) owner).listener).onComplete(task);
                    return;
                case 20:
                    ((FailureListener) ((GuardedListener) owner).listener).onFailure(task.exception);
                    return;
                case 21:
                    ((SuccessListener) ((GuardedListener) owner).listener).onSuccess(task.result);
                    return;
                default:
                    GuardedListener guarded = (GuardedListener) owner;
                    forward(((Continuation) guarded.lock).continueWith(task.result), (TaskImpl) guarded.listener);
            }
        } catch (Exception e) {
            ((TaskImpl) (owner instanceof TaskForwarder ? ((TaskForwarder) owner).task : ((GuardedListener) owner).listener)).setException(e);
        }
    }

    private static void forward(Task from, TaskImpl to) {
        from.addOnCompleteListener(TaskExecutors.directExecutor, done -> {
            if (done.canceled) {
                to.setCanceled();
            } else if (done.exception != null) {
                to.setException(done.exception);
            } else {
                to.setResult(done.result);
            }
        });
    }
}
