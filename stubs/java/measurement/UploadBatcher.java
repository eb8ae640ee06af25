// Stand-in for play-services-measurement's upload batcher (not served): called members only.
package measurement;

public class UploadBatcher {
    public UploadBatcher(MeasurementService service) {
    }

    public void initialize() {
    }
}
