package supplier;

import android.app.Application;
import android.util.Log;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import di.SingletonComponentImpl;


/** Builds the application's singleton component on the application context. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    /**
     * ApplicationContextModule provides this application's context to the graph.
     */
    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each get() builds a new component; nothing here caches it.
        SingletonComponentImpl component = new SingletonComponentImpl(new ApplicationContextModule(application));
        // Logged straight to the Android log: the app's logger is planted after injection.
        Log.i("App", "Singleton component built");
        return component;
    }
}
