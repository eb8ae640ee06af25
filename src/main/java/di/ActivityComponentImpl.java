/*
 * Activity-level Hilt component that injects the main activity, hands out builders for fragment
 * components and supplies the view-model factory used by activities and, through
 * FragmentComponentImpl, by their fragments. It holds the application-wide SingletonComponentImpl
 * and the ActivityRetainedComponentImpl that built it. It passes both down so every child
 * component reaches the same cached singleton bindings.
 */
package di;

import components.ActivityEntry;
import generated.GeneratedMarker;
import review.ReviewComponent;

import analytics.Analytics;

import androidx.fragment.app.Fragment;

import collect.KeySet;

import com.obdelix.android.ui.screen.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Set;

public final class ActivityComponentImpl
        implements ReviewComponent, ActivityEntry, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedMarker, ActivityComponent {

    /**
     * The anonymous builder below refers to this component through self, because inside it this
     * means the builder.
     */
    public final ActivityComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl retainedImpl) {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // interceptors is a DoubleCheck-wrapped provider, so every injected activity gets the same
        // Analytics instance.
        activity.analytics = (Analytics) singletonImpl.interceptors.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                return new FragmentComponentImpl(singletonImpl, self);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is made on each call, pairing the key set below with a fresh view-model
        // component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
        // These three names must match the keys of ViewModelComponentImpl.getHiltViewModelMap;
        // keep both lists in step when adding a view model.
        return KeySet.of(3, "com.obdelix.android.ui.screen.home.HomeViewModel",
                "com.obdelix.android.ui.screen.location.LocationsViewModel",
                "com.obdelix.android.ui.screen.MainViewModel");
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentFactory(singletonImpl, retainedImpl);
    }
}
