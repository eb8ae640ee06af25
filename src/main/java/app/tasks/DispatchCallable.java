/*
 * Callable that branches on a fixed kind. Kind 0 runs a NonFatalEventTask on the calling thread
 * and returns null. Kind 1 returns a new k2_2 built from a MetadataStore's metadata. Kind 2 runs
 * service readiness and worker-thread checks and then always throws. Each constructor fixes the
 * kind and, where one is given, the target that call() casts.
 */
package app.tasks;

import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MetadataStore;
import measurement.ServiceBinder;
import measurement.ServiceComponent;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {

    /**
     * Set once by the constructor, so one instance always takes the same branch of call().
     */
    public final int kind;
    public Object target;

    public DispatchCallable() {
        this.kind = 1;
    }

    public DispatchCallable(ServiceBinder target, measurement.EventParcel event, String name) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchCallable(NonFatalEventTask task) {
        this.kind = 0;
        this.target = task;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ((NonFatalEventTask) target).run();
                return null;
            case 1:
                return new k2_2(((MetadataStore) target).metadata);
            // Every kind other than 0 or 1 lands here. call() never returns normally on this path:
            // after the readiness, initialization and worker-thread checks it throws
            // IllegalStateException.
            default:
                ServiceBinder binder = (ServiceBinder) target;
                binder.service.ensureReady();
                ServiceComponent serviceComponent = binder.service.serviceComponent;
                MeasurementService.requireInitialized(serviceComponent);
                serviceComponent.checkOnWorkerThread();
                ((MeasurementHost) serviceComponent.host).getClass();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
