/*
 * Combines the outcomes of a fixed number of tasks into one TaskImpl. Each callback updates its
 * counter under lock and then checks whether every task has reported. When all have reported, a
 * recorded failure wins over a cancellation, and a cancellation wins over success with a null
 * result.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements SuccessListener, FailureListener, CancelListener {

    public final TaskImpl task;
    public final int totalCount;
    public final Object lock = new Object();
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelCount = 0;
    public Exception lastException = null;
    public boolean cancelled = false;

    public AllTasksListener(int totalCount, TaskImpl task) {
        this.totalCount = totalCount;
        this.task = task;
    }

    /**
     * Called only under lock from the callbacks. With totalCount 3 and outcomes success, failure
     * and cancel, the task fails with "1 out of 3 underlying tasks failed", carrying the last
     * exception.
     */
    public final void checkCompletion() {
        if (successCount + failureCount + cancelCount == totalCount) {
            if (lastException != null) {
                this.task.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", lastException));
            } else if (cancelled) {
                this.task.setCanceled();
            } else {
                this.task.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized(lock) {
            cancelCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized(lock) {
            failureCount++;
            // Only the most recent failure is kept as the cause; earlier ones are overwritten.
            lastException = e;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        synchronized(lock) {
            successCount++;
            checkCompletion();
        }
    }
}
