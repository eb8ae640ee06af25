package state

import model.LocationsContent

/** What the locations screen shows. */
sealed interface ScreenState

data object LoadingState : ScreenState

data class ContentState(@JvmField val content: LocationsContent) : ScreenState

/** No locations could be loaded. */
data object ErrorState : ScreenState
