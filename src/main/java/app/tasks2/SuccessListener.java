/*
 * Callback given the result value of a task that succeeded.
 */
package app.tasks2;

public interface SuccessListener {
    void onSuccess(Object result);
}
