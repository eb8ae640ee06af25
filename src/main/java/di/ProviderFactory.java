package di;

import components.RetainedState;
import providers.InstanceProvider;

/**
 * Builds a new RetainedState on every get(); any reuse comes from the wrapping caller.
 */
public final class ProviderFactory implements InstanceProvider {

    @Override
    public Object get() {
        return new RetainedState();
    }
}
