// Stand-in for Crashlytics' CrashlyticsBackgroundWorker thread marker (not served): called members only.
package threading;

public class WorkerThreadMarker {
    public final ThreadLocal<Boolean> onWorkerThread = new ThreadLocal<>();
}
