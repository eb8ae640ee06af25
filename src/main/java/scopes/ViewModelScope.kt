package scopes

/** The scope slot of LocationsViewModel; the view model runs its work in its own viewModelScope. */
class ViewModelScope
