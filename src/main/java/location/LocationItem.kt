package location

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.domain.entities.LocationDomain

/** A row of the location list: a section header or a location. */
sealed class LocationItem {

    /** isFirst/isLast place the row in its group (LocationsRecyclerView sets them). */
    data class Location(
        @JvmField val name: String,
        @JvmField val iso: String,
        @DrawableRes val drawableId: Int,
        val location: LocationDomain,
        var isSelected: Boolean = false,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
    ) : LocationItem()

    data class Header(@StringRes val name: Int) : LocationItem()
}
