package location

/** The location Home shows on its chip and connects to. */
data class LocationState(@JvmField val location: Location)
