/*
 * Service-level component that injects AppVpnService from the singleton component's bindings.
 */
package di;

import generated.GeneratedMarker;
import start.VpnStartEntryPoint;

import analytics.Analytics;

import app.vpn.AppVpnService;
import app.vpn.config.VpnConfigRepository;
import app.vpn.start.NotificationController;

import dagger.hilt.android.components.ServiceComponent;

public final class ScopedInjectorImpl implements VpnStartEntryPoint, GeneratedMarker, ServiceComponent {

    public final SingletonComponentImpl singletonImpl;

    public ScopedInjectorImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public void injectAppVpnService(AppVpnService service) {
        // All three providers are DoubleCheck-wrapped, so the service shares these instances with
        // view models and activities; the repository fetch may build the whole network and storage
        // chain on first use.
        service.notificationController = (NotificationController) singletonImpl.notificationController.get();
        service.analytics = (Analytics) singletonImpl.interceptors.get();
        service.repository = (VpnConfigRepository) singletonImpl.repository.get();
    }
}
