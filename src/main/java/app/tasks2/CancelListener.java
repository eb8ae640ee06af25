/*
 * Callback run when a task ends by cancellation, with no result.
 */
package app.tasks2;

public interface CancelListener {
    void onCanceled();
}
