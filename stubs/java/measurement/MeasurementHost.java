// Stand-in for play-services-measurement's host object (not served): called members only.
package measurement;

public class MeasurementHost {
    public ServiceConfig config;
    public MeasurementUtils utils;
    public TriggerRegistrar triggerRegistrar;
    public EventLog log;

    public static void checkInitialized(Object component) {
        MeasurementService.requireInitialized(component);
    }

    public static void checkRegistered(Object component) {
        MeasurementService.requireInitialized(component);
    }

    public static void checkLogReady(Object component) {
        MeasurementService.requireInitialized(component);
    }
}
