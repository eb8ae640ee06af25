// Stand-in for Crashlytics' SettingsProvider (not served): no members are called.
package app.settings;

public interface SettingsProvider {
}
