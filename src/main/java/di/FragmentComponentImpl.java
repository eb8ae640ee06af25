package di;

import components.FragmentEntry;
import generated.GeneratedMarker;
import home.HomeEntryPoint;
import locations.LocationsEntryPoint;
import pages.AboutEntryPoint;
import pages.PrivacyEntryPoint;
import pages.TermsEntryPoint;

/**
 * One component serves all five fragment entry points, reaching singleton and activity bindings
 * through its two parent references.
 */
public final class FragmentComponentImpl
        implements HomeEntryPoint, LocationsEntryPoint,
        AboutEntryPoint, PrivacyEntryPoint, TermsEntryPoint,
        FragmentEntry, GeneratedMarker {

    public final SingletonComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonImpl,
            ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }
}
