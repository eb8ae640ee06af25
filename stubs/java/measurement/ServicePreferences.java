// Stand-in for play-services-measurement's preferences (not served): called members only; held in memory.
package measurement;

public class ServicePreferences {
    public final LongPreference firstRunTime = new LongPreference();
    public final Flag backgroundedFlag = new Flag();

    public ServicePreferences(MeasurementService service) {
    }

    public void initialize() {
    }

    /** A boolean preference. */
    public static class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
