// Stand-in for play-services-measurement's service component (not served): called members only.
package measurement;

public class ServiceComponent {
    public Object host;

    public ServiceComponent(MeasurementService service, int kind) {
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }
}
