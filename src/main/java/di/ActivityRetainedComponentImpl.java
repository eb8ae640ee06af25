/*
 * Component that survives activity recreation: it owns one retained-lifecycle object and builds
 * ActivityComponentImpl instances that share the singleton component.
 */
package di;

import dagger.internal.DoubleCheck;
import generated.GeneratedMarker;
import javax.inject.Provider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityRetainedComponentImpl
        implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedMarker, ActivityRetainedComponent {

    /**
     * Lets the anonymous builder pass this component, rather than itself, to
     * ActivityComponentImpl.
     */
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;
    public final Provider stateProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // Wrapped through DoubleCheck.provider; the bare factory would create a fresh RetainedState
        // on each get().
        this.stateProvider = DoubleCheck.provider(new ProviderFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(singletonImpl, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the single RetainedLifecycleImpl cached by stateProvider, so repeated calls give
        // the same object.
        return (ActivityRetainedLifecycle) stateProvider.get();
    }
}
