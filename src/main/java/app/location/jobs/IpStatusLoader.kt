package app.location.jobs

import androidx.lifecycle.lifecycleScope
import app.countries.toCountryCode
import app.domain.entities.IpLocationDomain
import app.domain.entities.Success
import app.vpn.config.fetchIpLocation
import com.obdelix.android.R
import com.obdelix.android.ui.screen.location.LocationsFragment
import kotlinx.coroutines.launch

/**
 * Shows the current IP and its country in the app bar (status_ip, status_location); on a failed
 * lookup the placeholders stay.
 */
fun LocationsFragment.startIpStatusLoader() = viewLifecycleOwner.lifecycleScope.launch {
    // A failed lookup, or data that is not an IpLocationDomain, ends the job quietly, so the
    // placeholders stay.
    val ipLocation = (fetchIpLocation(viewModel.configProvider.repository) as? Success)?.data as? IpLocationDomain
        ?: return@launch
    // The view may be gone when the lookup returns; then nothing is set.
    val views = binding ?: return@launch
    views.statusIp.text = getString(R.string.status_ip_format, ipLocation.ip)
    // An unknown code shows as its own name with the plain flag.
    val country = ipLocation.locationIso.toCountryCode()
    views.statusLocation.text = country.name
    views.statusLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(country.iconRes, 0, 0, 0)
}
