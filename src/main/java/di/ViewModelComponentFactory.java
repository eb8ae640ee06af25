package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component under the singleton and retained components. */
public final class ViewModelComponentFactory implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;

    public ViewModelComponentFactory(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is dropped: the built component receives no SavedStateHandle from here.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is dropped too; build passes on only the two parent components.
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        // Each call makes a new component that shares the singleton and retained components.
        return new ViewModelComponentImpl(singletonImpl, retainedImpl);
    }
}
