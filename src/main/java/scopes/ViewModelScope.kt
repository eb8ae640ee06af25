package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope slot of LocationsViewModel; the work runs in the view model's own viewModelScope. */
class ViewModelScope {
    companion object {
        @JvmStatic
        fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    }
}
