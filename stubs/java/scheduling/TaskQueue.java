// Stand-in for OkHttp's internal TaskQueue with its runner; the same thing as E4.c_2, so it
// extends it: called members only.
package scheduling;

public class TaskQueue extends E4.c_2 {
    public TaskRunner taskRunner;

    public TaskQueue(String name) {
        super(name);
    }
}
