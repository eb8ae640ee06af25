package app.location.events

/** The screen states under the names the location jobs emit them by. */
typealias LoadingStarted = state.LoadingState

/**
 * The content state once the location list has loaded.
 */
typealias LocationsLoaded = state.ContentState

/**
 * The error state when the locations cannot be loaded.
 */
typealias LocationsUnavailable = state.ErrorState
