package supplier;

import android.app.Application;

import appmodule.ContextModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import di.SingletonComponentImpl;

import logging.Log2;

/** Builds the application's singleton component on the application context. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        SingletonComponentImpl component = new SingletonComponentImpl(new ContextModule(application));
        Log2.logger.info("Singleton component built");
        return component;
    }
}
