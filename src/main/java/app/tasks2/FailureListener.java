/*
 * Callback given the exception when a task fails.
 */
package app.tasks2;

public interface FailureListener {
    void onFailure(Exception e);
}
