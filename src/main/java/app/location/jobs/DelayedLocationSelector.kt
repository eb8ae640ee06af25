package app.location.jobs

import com.obdelix.android.ui.screen.location.LocationsViewModel
import i4.A_2

internal suspend fun LocationsViewModel.delayedLocationSelector(
    iso: String
) {
    // The 50 ms wait delays the check so it runs after pending work.
    A_2.f(50L)
    locationChecker.a(iso)
}
