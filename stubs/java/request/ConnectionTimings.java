// Stand-in for play-services-tasks' Tasks.forResult, written as ConnectionTimings.fromList in
// MultiAdapter (not the app's connection timings): called members only.
package request;

import app.tasks2.Task;
import app.tasks2.TaskImpl;

import java.util.List;

public final class ConnectionTimings {
    public static Task fromList(List<Object> results) {
        TaskImpl task = new TaskImpl();
        task.setResult(results);
        return task;
    }
}
