// Stand-in for Mixpanel's MPConfig session bounds (not served): called members only.
package app.lifecycle;

public class TrackerConfig {
    public long minSessionDuration;
    public long maxSessionDuration;
}
