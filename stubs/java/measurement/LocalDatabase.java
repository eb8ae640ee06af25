// Stand-in for play-services-measurement's local database (not served): called members only.
package measurement;

public class LocalDatabase {
    public LocalDatabase(MeasurementService service) {
    }

    public void initialize() {
    }

    public void open() {
    }
}
