/*
 * Click handler for the home screen whose action code picks one of two paths. A non-zero action
 * opens the locations screen and passes the location iso to mark as active. Action zero toggles
 * the VPN from the view model's current VpnState: it either asks the view model to connect through
 * the fragment's permission launcher, or it logs a disconnect event, disconnects and updates a
 * stop counter in shared preferences. That counter decides whether connectedState is set to true.
 */
package app.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.ResultLauncher;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.HomeFragment;
import com.obdelix.android.ui.screen.home.HomeViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import location.LocationState;

import prefs.PreferencesStore;

import ui.Helpers;

import app.vpn.data.ConnectionData;
import app.vpn.data.VpnState;

public final class HomeClickHandler extends Lambda implements Function1 {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clicked) {
        View view = (View) clicked;
        Intrinsics.checkNotNullParameter(view, "it");
        HomeFragment fragment = this.fragment;
        if (action != 0) {
            NavController navController = NavHostFragment.findNavController(fragment);
            HomeViewModel viewModel = fragment.getViewModel();
            // Both values are read once from the view model's StateFlows at click time;
            // selectedIso must be non-null because equals is called on it below.
            String selectedIso = ((LocationState) viewModel.location.getValue()).location.iso;
            ConnectionData connectionData = ((VpnState) viewModel.vpnState.getValue()).connectionData;
            String surfFromIso = null;
            if (connectionData != null) {
                surfFromIso = connectionData.surfFromLocationIso;
            }
            // The selected iso is passed only if it equals the iso traffic currently exits from,
            // or if it is "US" while some exit iso is known; otherwise null is passed. Examples:
            // selected "DE" with exit "DE" gives "DE", "US" with exit "FR" gives "US", "US" with
            // no connection data gives null, and "DE" with exit "FR" gives null.
            String activeIso = !selectedIso.equals(surfFromIso) && (surfFromIso == null || !selectedIso.equals("US")) ? null : selectedIso;
            Intrinsics.checkNotNullParameter(navController, "navController");
            navController.navigate(R.id.action_home_to_locations, Helpers.bundleOf(new Pair("activeLocationIso", activeIso)));
            return Unit.INSTANCE;
        }
        HomeViewModel viewModel = fragment.getViewModel();
        ResultLauncher activityResult = fragment.permissionLauncher;
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        StateFlow stateFlow = viewModel.vpnState;
        int stateOrdinal = ((VpnState) stateFlow.getValue()).connectionState.ordinal();
        Unit unit = Unit.INSTANCE;

        // Ordinals 0 and 4, which HomeMessageObserver renders as idle and session ended, both
        // start a connection; every other ordinal falls through to the disconnect path.
        if (stateOrdinal == 0) {
            viewModel.connect(activityResult);
            return unit;
        }
        if (stateOrdinal == 4) {
            viewModel.connect(activityResult);
            return unit;
        }
        ConnectionData connectionData = ((VpnState) stateFlow.getValue()).connectionData;
        Long connectionStartTime = null;
        if (connectionData != null) {
            connectionStartTime = connectionData.connectionStartTime;
        }
        int durationSec = 0;
        if (connectionStartTime != null) {
            // Whole seconds since the connection started, truncated; a start 90,500 ms ago gives
            // 90, and a missing start time leaves 0.
            durationSec = (int) ((System.currentTimeMillis() - connectionStartTime.longValue()) / 1000);
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("location_iso", ((LocationState) viewModel.locationState.getValue()).location.iso);
        pairs[1] = new Pair("duration", durationSec);
        Bundle params = Helpers.bundleOf(pairs);
        viewModel.analytics.logEvent("disconnect_click", params);
        viewModel.vpnController.disconnect();
        PreferencesStore prefs = viewModel.prefs;
        int timesStopped = prefs.sharedPreferences.getInt("times_stopped_vpn_in_app", 0);
        // Decided from the count before this stop is added: a stored 10 gives true and then 11 is
        // written, while a stored 4 gives false and writes 5, so the next stop reads 5 and gives
        // true.
        Boolean showRating = (timesStopped >= 5 && timesStopped % 5 == 0) ? Boolean.TRUE : Boolean.FALSE;
        viewModel.connectedState.setValue(showRating);
        SharedPreferences sharedPreferences = prefs.sharedPreferences;
        int storedTimesStopped = sharedPreferences.getInt("times_stopped_vpn_in_app", 0);
        sharedPreferences.edit().putInt("times_stopped_vpn_in_app", storedTimesStopped + 1).apply();
        return unit;
    }
}
