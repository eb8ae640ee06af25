/*
 * Saves one non-fatal throwable for the current crash-reporting session, unless a crash is being
 * handled when the task runs. It reads the session id and report persister from its
 * CrashController owner. With no session open it drops the event with a warning; otherwise it
 * writes it as an "error" event with a timestamp in seconds.
 */
package app.tasks;

import android.util.Log;

public final class NonFatalEventTask implements Runnable {
    public final CrashController owner;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;

    public NonFatalEventTask(CrashController controller, long timestampMillis, Throwable throwable, Thread thread) {
        this.owner = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public final void run() {
        CrashController controller = this.owner;
        CrashHandler crashHandler = controller.crashHandler;
        // A null crashHandler counts as no crash in progress.
        if (crashHandler == null || !crashHandler.handlingCrash.get()) {
            // Integer division truncates: 12999 ms becomes 12 s.
            long timestampSeconds = this.timestampMillis / 1000;
            String sessionId = controller.getCurrentSessionId();
            if (sessionId == null) {
                Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                return;
            }
            reports.ReportPersister persister = controller.reportPersister;
            persister.getClass();
            String message = "Persisting non-fatal event for session ".concat(sessionId);
            // Level 2 is Log.VERBOSE, so this line is written only when verbose logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            persister.persistEvent(this.throwable, this.thread, sessionId, "error", timestampSeconds, false);
        }
    }
}
