// Stand-in for play-services-measurement's AppMeasurementSdk (not served): called members only.
package L3;

public class y_2 {
    public void S(Object listener) {
    }
}
