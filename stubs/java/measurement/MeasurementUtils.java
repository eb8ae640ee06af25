// Stand-in for play-services-measurement's utilities (not served): called members only.
package measurement;

public class MeasurementUtils {
    public void checkOnWorkerThread() {
    }

    public int eligibilityStatus() {
        return 0;
    }
}
