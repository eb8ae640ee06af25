// Stand-in for play-services-tasks' Tasks.whenAllComplete, written as timing.ConnectionTimings in
// DispatchRunnable (not the app's connection timings): called members only.
package timing;

import app.tasks2.AllTasksListener;
import app.tasks2.Task;
import app.tasks2.TaskExecutors;
import app.tasks2.TaskImpl;

public final class ConnectionTimings {
    public static Task whenAllComplete(Task[] tasks) {
        TaskImpl all = new TaskImpl();
        // With no tasks the result is null here; Tasks.whenAllComplete gives an empty list.
        if (tasks.length == 0) {
            all.setResult(null);
        }
        AllTasksListener listener = new AllTasksListener(tasks.length, all);
        for (Task task : tasks) {
            task.addOnCompleteListener(TaskExecutors.directExecutor, done -> {
                if (done.canceled) {
                    listener.onCanceled();
                } else if (done.exception != null) {
                    listener.onFailure(done.exception);
                } else {
                    listener.onSuccess(done.result);
                }
            });
        }
        return all;
    }
}
