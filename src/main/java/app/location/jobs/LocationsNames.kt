package app.location.jobs

import com.obdelix.android.ui.screen.location.LocationsFragment
import com.obdelix.android.ui.screen.location.LocationsViewModel
import flow.KtFlowState
import uistate.LocationsUiState

/** The screen state flow, as the location jobs call it. */
internal val LocationsViewModel.events: KtFlowState
    get() = stateFlow

/** The full list the search filters, as the location jobs call it. */
internal var LocationsViewModel.locationsState: LocationsUiState
    get() = uiState
    set(value) {
        // Replacing the state changes what the search filters from then on.
        uiState = value
    }

/**
 * A function form of the fragment's viewModel for the location jobs.
 */
internal fun LocationsFragment.viewModel(): LocationsViewModel = viewModel
