// Stand-in for OkHttp's internal concurrent Task with its queue; the same thing as E4.a_2, so it
// extends it: called members only.
package scheduling;

public class QueuedTask extends E4.a_2 {
    public TaskQueue queue;

    public QueuedTask(String name) {
        super(name);
    }
}
