package location

import androidx.annotation.DrawableRes

/** A country the app connects through: its ISO code, display name and flag. */
data class Location(
    @JvmField val iso: String,
    @JvmField val name: String,
    @JvmField @DrawableRes val iconRes: Int,
) {
    /** The flag, as the location list calls it. */
    val flagRes: Int get() = iconRes
}
