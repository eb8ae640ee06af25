// Stand-in for OkHttp's internal TaskRunner as its runnable drives it: called members only; it
// holds and runs no tasks here.
package scheduling;

import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public backend.ExecutorBackend backend;

    /**
     * This is always null, so the runner loop ends at once; OkHttp's TaskRunner waits for a
     * scheduled task.
     */
    public QueuedTask awaitTaskToRun() {
        return null;
    }

    public static void runTask(TaskRunner runner, QueuedTask task) {
    }
}
