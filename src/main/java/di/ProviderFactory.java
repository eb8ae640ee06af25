package di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import providers.InstanceProvider;

/**
 * Builds a new RetainedState on every get(); any reuse comes from the wrapping caller.
 */
public final class ProviderFactory implements InstanceProvider {

    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
