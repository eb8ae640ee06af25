// Stand-in for Crashlytics' CrashlyticsReport (not served): no members are called.
package app.crash;

public class CrashReport {
}
