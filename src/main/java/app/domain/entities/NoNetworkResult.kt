package app.domain.entities

/** The backend's host could not be resolved: the device has no network. */
object NoNetworkResult : Result()
