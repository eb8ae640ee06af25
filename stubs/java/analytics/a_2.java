// Stand-in for Firebase analytics-connector's AnalyticsConnector (not served): no members are called.
package analytics;

public interface a_2 {
}
