package state

import model.LocationsContent

/** What the locations screen shows. */
sealed interface ScreenState

data object LoadingState : ScreenState {
    /** The instance, under the name ScreenStateCollector reads it by. */
    @JvmField
    val a: LoadingState = this
}

data class ContentState(@JvmField val content: LocationsContent) : ScreenState

/** No locations could be loaded. */
class ErrorState : ScreenState {
    /**
     * All instances are equal, so a holder that skips equal values treats a repeated error as no
     * change.
     */
    override fun equals(other: Any?) = other is ErrorState

    override fun hashCode() = 1

    override fun toString() = "ErrorState"
}

/** The state the screen starts in. */
object AppState {
    @JvmField
    val DEFAULT: ScreenState = LoadingState
}
