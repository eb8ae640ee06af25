// Stand-in for Crashlytics' CrashlyticsController internals (not served): called members only.
package app.tasks;

public class CrashController {
    public CrashHandler crashHandler;
    public reports.ReportPersister reportPersister;
    public final LogManager logManager = new LogManager();
    public String currentSessionId;

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    /** Crashlytics' log file manager: holds the current log store. */
    public static final class LogManager {
        public Object store;
    }
}
