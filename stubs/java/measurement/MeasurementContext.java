// Stand-in for the measurement SDK's scion context (not served): called members only.
package measurement;

public class MeasurementContext {
    public Object clock;
}
