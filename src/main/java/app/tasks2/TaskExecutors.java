/*
 * Shared executors: a callback executor and one that runs work inline on the calling thread.
 */
package app.tasks2;

import executors.CallbackExecutor;

public abstract class TaskExecutors {
    public static final CallbackExecutor callbackHelper = new CallbackExecutor();
    public static final SwitchExecutor directExecutor = new SwitchExecutor(0);
}
