// Stand-in for Crashlytics' SessionReportingCoordinator event persistence (not served): called
// members only; nothing is written.
package reports;

public class ReportPersister {
    public void persistEvent(Throwable throwable, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
    }
}
