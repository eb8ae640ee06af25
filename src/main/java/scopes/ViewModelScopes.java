package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The home view model's coroutine scope: the view model's own scope, cancelled in onCleared. */
public final class ViewModelScopes {
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Cancelled in onCleared; work launched here does not outlive the view model.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
