package di;

import application.ApplicationEntry;
import appmodule.ContextModule;
import caching.SingleInstance;
import generated.GeneratedMarker;
import providers.InstanceProvider;

import android.app.Service;

import com.obdelix.android.App;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component; every binding is a ServiceProvider id wrapped by
 * SingleInstance.wrap.
 */
public final class SingletonComponentImpl
        implements AppInjector, ApplicationEntry, dagger.hilt.android.internal.managers.d,
        dagger.hilt.android.internal.managers.i_2, GeneratedMarker, SingletonComponent {

    public final SingletonComponentImpl self = this;

    public final ContextModule applicationModule;
    public final InstanceProvider interceptors;
    public final InstanceProvider prefs;
    public final InstanceProvider appScope;
    public final InstanceProvider okHttpClient;
    public final InstanceProvider json;
    public final InstanceProvider mainApi;
    public final InstanceProvider geoApi;
    public final InstanceProvider deviceIds;
    public final InstanceProvider buildInfo;
    public final InstanceProvider repository;
    public final InstanceProvider notificationController;
    public final InstanceProvider notifications;

    public SingletonComponentImpl(ContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // ServiceProvider reads these fields only inside get(), so assignment order need not
        // follow dependency order, but no get() may run before the constructor finishes.
        this.interceptors = SingleInstance.wrap(new ServiceProvider(this, 0));
        this.prefs = SingleInstance.wrap(new ServiceProvider(this, 1));
        this.appScope = SingleInstance.wrap(new ServiceProvider(this, 2));
        // Ids do not follow field order: okHttpClient is 5, json 6, mainApi 4, geoApi 7,
        // repository 3, notifications 10.
        this.okHttpClient = SingleInstance.wrap(new ServiceProvider(this, 5));
        this.json = SingleInstance.wrap(new ServiceProvider(this, 6));
        this.mainApi = SingleInstance.wrap(new ServiceProvider(this, 4));
        this.geoApi = SingleInstance.wrap(new ServiceProvider(this, 7));
        this.deviceIds = SingleInstance.wrap(new ServiceProvider(this, 8));
        this.buildInfo = SingleInstance.wrap(new ServiceProvider(this, 9));
        this.repository = SingleInstance.wrap(new ServiceProvider(this, 3));
        this.notificationController = SingleInstance.wrap(new ServiceProvider(this, 11));
        this.notifications = SingleInstance.wrap(new ServiceProvider(this, 10));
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
