// Stand-in for Firebase analytics-connector's AnalyticsConnectorHandle (not served): no members are called.
package analytics;

public class c_2 {
}
