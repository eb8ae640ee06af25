// Stand-in for play-services-measurement's service callbacks (not served): called members only.
package measurement;

public class ServiceCallbacks {
    public ServiceCallbacks(MeasurementService service) {
    }
}
