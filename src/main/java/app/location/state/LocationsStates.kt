package app.location.state

/** The screen content under the names the location jobs use. */
typealias LocationsContent = model.LocationsContent

/**
 * The screen's ui state under the name the location jobs use.
 */
typealias LocationsState = uistate.LocationsUiState
