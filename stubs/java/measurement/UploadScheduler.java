// Stand-in for play-services-measurement's upload scheduler (not served): called members only.
package measurement;

public class UploadScheduler {
    public final MeasurementService service;

    public UploadScheduler(MeasurementService service) {
        this.service = service;
    }
}
