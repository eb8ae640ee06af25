/*
 * Computes a value from a task and may throw any checked exception.
 */
package app.tasks2;

public interface TaskSupplier {
    Object get(TaskImpl task) throws Exception;
}
