// Stand-in for play-services-measurement's upload service (not served): called members only.
package measurement;

public class MeasurementService {
    public ServiceCallbacks callbacks;
    public LocalDatabase database;
    public MetadataStore metadataStore;
    public ServicePreferences preferences;
    public UploadBatcher uploadBatcher;
    public ServiceComponent serviceComponent;
    public UploadComponent uploadComponent;
    public UploadScheduler uploadScheduler;
    public int initializedComponents;
    public int totalComponents;
    public boolean initialized;
    public final Worker worker = new Worker();
    public final ServiceConfig config = new ServiceConfig();
    public final EventLog log = new EventLog();

    public Worker worker() {
        return worker;
    }

    public ServiceConfig config() {
        return config;
    }

    public EventLog log() {
        return log;
    }

    public Object clock() {
        return this;
    }

    public void scheduleUploads() {
    }

    public void ensureReady() {
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** The measurement worker thread. */
    public static class Worker {
        public void checkOnWorkerThread() {
        }
    }
}
