/*
 * Receives a finished task so the implementer can route it onward.
 */
package app.tasks2;

public interface Dispatcher {
    void dispatch(TaskImpl task);
}
