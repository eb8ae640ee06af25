/*
 * Per-view-model Hilt component that maps each of the three view-model class names to a provider
 * that builds it. Its providers are not DoubleCheck-wrapped, so every lookup builds a fresh view
 * model from the shared singleton bindings.
 */
package di;

import components.ViewModelEntry;
import generated.GeneratedMarker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl implements ViewModelEntry, GeneratedMarker, ViewModelComponent {
    public final ViewModelFactoryProvider homeViewModelProvider;
    public final ViewModelFactoryProvider locationsViewModelProvider;
    public final ViewModelFactoryProvider mainViewModelProvider;
    public final SingletonComponentImpl singletonImpl;

    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonImpl;
        // Ids 0, 1 and 2 select HomeViewModel, LocationsViewModel and MainViewModel in
        // ViewModelFactoryProvider.get.
        homeViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 0);
        locationsViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 1);
        mainViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call; its keys must equal
        // ActivityComponentImpl.getViewModelKeys.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.obdelix.android.ui.screen.home.HomeViewModel", () -> (ViewModel) homeViewModelProvider.get());
        map.put("com.obdelix.android.ui.screen.location.LocationsViewModel", () -> (ViewModel) locationsViewModelProvider.get());
        map.put("com.obdelix.android.ui.screen.MainViewModel", () -> (ViewModel) mainViewModelProvider.get());
        return map;
    }
}
