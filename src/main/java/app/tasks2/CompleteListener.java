/*
 * Callback handed the finished task itself, whatever its outcome.
 */
package app.tasks2;

public interface CompleteListener {
    void onComplete(TaskImpl task);
}
