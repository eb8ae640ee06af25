/*
 * Fragment-level Hilt component that fills fields of the menu fragments and routes view-model
 * factory requests to its parent ActivityComponentImpl. The About, Privacy and Terms fragments
 * receive the shared Analytics; the Home and Locations inject methods set nothing.
 */
package di;

import components.FragmentEntry;
import generated.GeneratedMarker;
import home.HomeEntryPoint;
import locations.LocationsEntryPoint;
import pages.AboutEntryPoint;
import pages.PrivacyEntryPoint;
import pages.TermsEntryPoint;

import analytics.Analytics;

import com.obdelix.android.ui.screen.home.HomeFragment;
import com.obdelix.android.ui.screen.location.LocationsFragment;
import com.obdelix.android.ui.screen.menu.AboutFragment;
import com.obdelix.android.ui.screen.menu.PrivacyFragment;
import com.obdelix.android.ui.screen.menu.TermsFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl
        implements HomeEntryPoint, LocationsEntryPoint,
        AboutEntryPoint, PrivacyEntryPoint, TermsEntryPoint,
        FragmentEntry, GeneratedMarker, FragmentComponent {

    public final SingletonComponentImpl singletonImpl;
    /**
     * The parent activity component, used only to delegate getHiltInternalFactoryFactory.
     */
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonImpl,
            ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
    }

    @Override
    public void injectLocationsFragment(LocationsFragment fragment) {
    }

    @Override
    public void injectAboutFragment(AboutFragment fragment) {
        // This is the same cached Analytics instance that the activity and the VPN service
        // receive.
        fragment.analytics = (Analytics) singletonImpl.interceptors.get();
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment fragment) {
        fragment.analytics = (Analytics) singletonImpl.interceptors.get();
    }

    @Override
    public void injectTermsFragment(TermsFragment fragment) {
        fragment.analytics = (Analytics) singletonImpl.interceptors.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating gives fragments the same key set and singleton bindings as their activity,
        // though each call still builds a new factory.
        return activityImpl.getHiltInternalFactoryFactory();
    }
}
