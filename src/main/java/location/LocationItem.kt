package location

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.domain.entities.LocationDomain

/** A row of the location list: a section header or a location. */
sealed class LocationItem {

    /**
     * A location row. Rows are compared by identity: a location in the top section and the same
     * location under all locations are two rows. isFirst/isLast place the row in its group
     * (LocationsRecyclerView sets them on copies).
     */
    class Location(
        @JvmField val name: String,
        @JvmField val iso: String,
        @DrawableRes val flagPic: Int,
        val location: LocationDomain,
        var isSelected: Boolean = false,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
    ) : LocationItem() {
        /** The flag, as the list adapter calls it. */
        val drawableId: Int get() = flagPic

        /** isFirst, as the list adapter calls it. */
        val isInitial: Boolean get() = isFirst

        /**
         * Creates a new row with every field copied; changing isFirst or isLast on the copy leaves
         * the original untouched.
         */
        fun copy() = Location(name, iso, flagPic, location, isSelected, isFirst, isLast)

        /**
         * isFirst and isLast are left out of the log line.
         */
        override fun toString() = "Location($iso, $name, selected=$isSelected)"
    }

    /**
     * A data class: two headers with the same string resource are equal, unlike location rows.
     */
    data class Header(@StringRes val name: Int) : LocationItem()
}
