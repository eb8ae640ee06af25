// Stand-in for Remote Config's realtime stream continuation (not served): called members only;
// it opens no stream here.
package fetch;

import app.tasks2.Task;
import app.tasks2.TaskImpl;
import app.tasks2.TaskSupplier;

public final class FetchContinuation implements TaskSupplier {
    public final FetchScheduler scheduler;
    public final Task idTask;
    public final Task tokenTask;

    public FetchContinuation(FetchScheduler scheduler, Task idTask, Task tokenTask, int kind) {
        this.scheduler = scheduler;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Object get(TaskImpl task) {
        TaskImpl done = new TaskImpl();
        done.setResult(null);
        return done;
    }
}
