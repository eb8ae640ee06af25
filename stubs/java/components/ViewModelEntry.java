// Stand-in: Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under the name the view-model component uses.
package components;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelEntry extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
