package app.location.items

/** The list rows under the names the location jobs use. */
typealias LocationItem = location.LocationItem

/**
 * A country row of the list.
 */
typealias CountryItem = location.LocationItem.Location

/**
 * A section title row; the adapter gives it view type 0.
 */
typealias HeaderItem = location.LocationItem.Header
