// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (not served): called members only.
package app.tasks;

import app.crash.CrashReport;

public class ReportTask {
    public final String reportId;
    public final CrashReport report;

    public ReportTask(String reportId, CrashReport report) {
        this.reportId = reportId;
        this.report = report;
    }
}
