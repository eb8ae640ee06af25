/*
 * Root Hilt component built from an ApplicationContextModule. It owns twelve cached providers, one
 * for each ServiceProvider id from 0 to 11, and builds the retained-activity and service
 * components. Each of those keeps a reference back to this component, so all lower components
 * share its instances.
 */
package di;

import application.ApplicationEntry;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import generated.GeneratedMarker;
import javax.inject.Provider;

import android.app.Service;

import com.obdelix.android.App;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component; every binding is a ServiceProvider id wrapped by
 * DoubleCheck.provider.
 */
public final class SingletonComponentImpl
        implements AppInjector, ApplicationEntry, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedMarker, SingletonComponent {

    /**
     * Gives the anonymous service builder a reference to this component, since this inside it
     * means the builder.
     */
    public final SingletonComponentImpl self = this;

    public final ApplicationContextModule applicationModule;
    /**
     * Field names do not follow id order: okHttpClient is id 5, mainApi 4, repository 3,
     * notificationController 11, and notifications is 10, which returns the VpnController.
     */
    public final Provider interceptors;
    public final Provider prefs;
    public final Provider appScope;
    public final Provider okHttpClient;
    public final Provider json;
    public final Provider mainApi;
    public final Provider geoApi;
    public final Provider deviceIds;
    public final Provider buildInfo;
    public final Provider repository;
    public final Provider notificationController;
    public final Provider notifications;

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // DoubleCheck.provider does not call get(), so no binding runs during construction;
        // dependencies are looked up through these fields only later, after every field is
        // assigned, and the assignment order here does not matter.
        this.interceptors = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.prefs = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.appScope = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.okHttpClient = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.json = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.mainApi = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.geoApi = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.deviceIds = DoubleCheck.provider(new ServiceProvider(this, 8));
        this.buildInfo = DoubleCheck.provider(new ServiceProvider(this, 9));
        this.repository = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.notificationController = DoubleCheck.provider(new ServiceProvider(this, 11));
        this.notifications = DoubleCheck.provider(new ServiceProvider(this, 10));
    }

    @Override
    public void inject(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a builder whose build() makes a new ActivityRetainedComponentImpl tied
        // to this component.
        return () -> new ActivityRetainedComponentImpl(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ScopedInjectorImpl build() {
                return new ScopedInjectorImpl(self);
            }
        };
    }
}
