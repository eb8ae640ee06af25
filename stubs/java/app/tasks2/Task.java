// Stand-in for play-services-tasks' Task (written here as app.tasks2.Task): called members only.
package app.tasks2;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Task continueWithTask(Executor executor, TaskSupplier continuation);

    public abstract Task addOnCompleteListener(Executor executor, CompleteListener listener);
}
