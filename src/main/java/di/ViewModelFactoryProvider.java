/*
 * Builds one of three view models chosen by viewModelId, pulling shared services from the
 * singleton component's cached providers. Each get() returns a new view model along with new
 * per-instance helpers: scope objects, ConfigProvider wrappers and, for locations, a
 * VpnProfileStore. Analytics, preferences, the coroutine scope provider, the repository and the
 * controllers are the same objects across all view models.
 */
package di;

import compat.ConfigProvider;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import app.vpn.profile.VpnProfileStore;
import app.vpn.config.VpnConfigRepository;
import coroutines.AppCoroutineScopeProvider;
import vpn.VpnController;
import prefs.PreferencesStore;
import javax.inject.Provider;
import app.vpn.start.NotificationController;
import scopes.ViewModelScope;
import scopes.ViewModelScopes;

import com.obdelix.android.ui.screen.MainViewModel;
import com.obdelix.android.ui.screen.home.HomeViewModel;
import com.obdelix.android.ui.screen.location.LocationsViewModel;

public final class ViewModelFactoryProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl componentImpl;
    /**
     * 0 is home, 1 is locations and 2 is main; any other value makes get() throw AssertionError.
     */
    public final int viewModelId;

    public ViewModelFactoryProvider(SingletonComponentImpl singletonImpl, ViewModelComponentImpl componentImpl, int viewModelId) {
        this.singletonImpl = singletonImpl;
        this.componentImpl = componentImpl;
        this.viewModelId = viewModelId;
    }

    @Override
    public Object get() {
        ViewModelComponentImpl componentImpl = this.componentImpl;
        SingletonComponentImpl singletonImpl = this.singletonImpl;
        switch (viewModelId) {
            case 0: {
                Analytics analytics = (Analytics) singletonImpl.interceptors.get();
                PreferencesStore prefs = (PreferencesStore) singletonImpl.prefs.get();
                // First use may build the scope provider; the null check then throws
                // NullPointerException naming it if the provider returned null.
                AppCoroutineScopeProvider appCoroutineScopeProvider = (AppCoroutineScopeProvider) singletonImpl.appScope.get();
                Intrinsics.checkNotNullParameter(appCoroutineScopeProvider, "appCoroutineScopeProvider");
                ViewModelScopes throttle = new ViewModelScopes();
                appCoroutineScopeProvider.scope.getValue();
                // componentImpl.singletonImpl is the same object as singletonImpl, because
                // ViewModelComponentImpl passes its own singleton here; the repository fetch may
                // build the network chain on first use.
                return new HomeViewModel(analytics, prefs, throttle,
                        new ConfigProvider((VpnConfigRepository) componentImpl.singletonImpl.repository.get()),
                        (VpnController) singletonImpl.notifications.get(), (NotificationController) singletonImpl.notificationController.get());
            }
            case 1: {
                Analytics analytics = (Analytics) singletonImpl.interceptors.get();
                PreferencesStore prefs = (PreferencesStore) singletonImpl.prefs.get();
                AppCoroutineScopeProvider appCoroutineScopeProvider = (AppCoroutineScopeProvider) singletonImpl.appScope.get();
                Intrinsics.checkNotNullParameter(appCoroutineScopeProvider, "appCoroutineScopeProvider");
                ViewModelScope throttle = new ViewModelScope();
                appCoroutineScopeProvider.scope.getValue();
                // A new profile store is made for each LocationsViewModel and is not shared with
                // other view models.
                VpnProfileStore action = new VpnProfileStore();
                return new LocationsViewModel(analytics, prefs, throttle, action,
                        new ConfigProvider((VpnConfigRepository) componentImpl.singletonImpl.repository.get()));
            }
            case 2: {
                // MainViewModel needs only preferences and analytics, in that constructor order.
                return new MainViewModel((PreferencesStore) singletonImpl.prefs.get(), (Analytics) singletonImpl.interceptors.get());
            }
            default: {
                throw new AssertionError(viewModelId);
            }
        }
    }
}
