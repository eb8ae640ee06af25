package model

import location.LocationItem

data class LocationList(@JvmField val items: List<LocationItem>)

data class LocationsContent(@JvmField val list: LocationList)
