package di;

import components.ViewModelEntry;
import generated.GeneratedMarker;

public final class ViewModelComponentImpl implements ViewModelEntry, GeneratedMarker {
    public final ViewModelFactoryProvider homeViewModelProvider;
    public final ViewModelFactoryProvider locationsViewModelProvider;
    public final ViewModelFactoryProvider mainViewModelProvider;
    public final SingletonComponentImpl singletonImpl;

    /**
     * Ids 0, 1 and 2 must match the cases in ViewModelFactoryProvider; the providers are not
     * wrapped, so each get() builds a new view model.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonImpl = singletonImpl;
        homeViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 0);
        locationsViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 1);
        mainViewModelProvider = new ViewModelFactoryProvider(singletonImpl, this, 2);
    }
}
