package app.home

import E2.n0_2
import com.obdelix.android.ui.screen.home.HomeViewModel

fun HomeViewModel.HomeItemLoader(
    query: String
) = suspend {
    val domain = eventTracker.repository.getServerForCountry(query)
    // The location item is built from the server's ISO country code.
    locationState.g(LocationItem(n0_2.q(domain.iso)))

}
