package app.countries

import com.obdelix.android.R
import location.Location

/** Name and flag of every country the backend offers. */
private val countries = listOf(
    Location("AU", "Australia", R.drawable.flag_au),
    Location("CA", "Canada", R.drawable.flag_ca),
    Location("CH", "Switzerland", R.drawable.flag_ch),
    Location("DE", "Germany", R.drawable.flag_de),
    Location("ES", "Spain", R.drawable.flag_es),
    Location("FR", "France", R.drawable.flag_fr),
    Location("GB", "United Kingdom", R.drawable.flag_gb),
    Location("IT", "Italy", R.drawable.flag_it),
    Location("JP", "Japan", R.drawable.flag_jp),
    Location("NL", "Netherlands", R.drawable.flag_nl),
    Location("SE", "Sweden", R.drawable.flag_se),
    Location("SG", "Singapore", R.drawable.flag_sg),
    Location("US", "United States", R.drawable.flag_us),
).associateBy { it.iso }

/** The country of an ISO code (Java: CountriesKt.toCountryCode(iso)); an unknown code is its own name, with a plain flag. */
fun String.toCountryCode(): Location = countries[this] ?: Location(this, this, R.drawable.flag_unknown)
