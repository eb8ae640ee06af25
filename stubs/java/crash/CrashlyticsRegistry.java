// Stand-in for Firebase Crashlytics, which is not served here: it keeps the collection switch.
package crash;

public final class CrashlyticsRegistry {
    private static final CrashlyticsRegistry INSTANCE = new CrashlyticsRegistry();
    public boolean collectionEnabled;

    public static CrashlyticsRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Kept in memory only, while Crashlytics persists this switch across launches.
     */
    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
