/*
 * When run, writes a session's timestamp to the controller's log store, skipping the write while
 * the crash handler reports a crash in progress; it always returns null.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class SessionTimestampTask implements Callable {
    public final CrashController owner;
    public final long timestamp;
    public final String sessionId;

    public SessionTimestampTask(CrashController controller, long timestamp, String sessionId) {
        this.owner = controller;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        CrashController controller = this.owner;
        CrashHandler crashHandler = controller.crashHandler;
        // A null crashHandler counts as no crash in progress, so the write goes ahead.
        if (crashHandler == null || !crashHandler.handlingCrash.get()) {
            ((logs.LogStore) controller.logManager.store).writeToLog(this.sessionId, this.timestamp);
        }
        return null;
    }
}
