// Stand-in for play-services-measurement's upload component (not served): called members only.
package measurement;

public class UploadComponent {
    public UploadComponent(MeasurementService service) {
    }

    public void initialize() {
    }
}
