/*
 * Creates a new RetainedLifecycleImpl on every get(); ActivityRetainedComponentImpl wraps it in
 * DoubleCheck to keep one.
 */
package di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    @Override
    public Object get() {
        return new RetainedLifecycleImpl();
    }
}
