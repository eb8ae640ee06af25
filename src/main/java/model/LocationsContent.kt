package model

import location.LocationItem

/** The rows the list shows. */
open class LocationList(@JvmField val items: List<LocationItem>) {
    /**
     * Equal by rows; a subclass instance with the same rows also counts as equal.
     */
    override fun equals(other: Any?) = other is LocationList && other.items == items

    override fun hashCode() = items.hashCode()

    override fun toString() = "LocationList(items=$items)"
}

data class LocationsContent(@JvmField val list: LocationList)
