package uistate

import location.LocationItem
import model.LocationList

/** The full list as the locations view model keeps it (search filters this one). */
class LocationsUiState(items: List<LocationItem>) : LocationList(items)
