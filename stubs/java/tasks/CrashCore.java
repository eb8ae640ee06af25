// Stand-in for Crashlytics' CrashlyticsCore, the source a breadcrumb handler holds (not served): called members only.
package tasks;

import app.tasks.DataSource;

public class CrashCore implements DataSource {
    public long startTime;
    public CrashController controller;
}
