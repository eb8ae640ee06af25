// Stand-in for play-services-measurement's service binder (not served): called members only.
package measurement;

public class ServiceBinder {
    public MeasurementService service;
}
