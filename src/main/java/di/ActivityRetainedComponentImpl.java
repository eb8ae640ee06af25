package di;

import caching.SingleInstance;
import generated.GeneratedMarker;
import providers.InstanceProvider;

public final class ActivityRetainedComponentImpl
        implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedMarker {

    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;
    public final InstanceProvider stateProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // Wrapped through SingleInstance.wrap; the bare factory would create a fresh RetainedState
        // on each get().
        this.stateProvider = SingleInstance.wrap(new ProviderFactory());
    }
}
