// Stand-in for Crashlytics' CrashlyticsController as MultiAdapter names it (not served):
// app.tasks.CrashController plus the background worker breadcrumbs are submitted to.
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController extends app.tasks.CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
