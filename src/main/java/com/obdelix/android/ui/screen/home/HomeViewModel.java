/*
 * Backs the home screen. It exposes the current location, a connected flag and a read-only view of
 * the VPN controller's state, and it logs connect clicks before asking the controller to connect.
 * The constructor repairs the stored identity preferences, starts two coroutines in the view model
 * scope, and then loads the saved location. HomeFragment reads the controller and notification
 * controller directly, so the controller's state flow is shared between this class and the
 * fragment.
 */
package com.obdelix.android.ui.screen.home;

import analytics.Analytics;

import ui.UiUtils;

import prefs.PreferencesStore;

import kotlin.Pair;

import scopes.ViewModelScopes;

import compat.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.fragment.app.ResultLauncher;
import androidx.lifecycle.ViewModel;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.home.HomeInitializerKt;
import app.home.HomeAwaitCollectorKt;

import location.LocationState;

import app.vpn.config.VpnConfigRepository;

import app.vpn.start.NotificationController;

import vpn.VpnController;

import timber.log.Timber;


public final class HomeViewModel extends ViewModel {
    public final Analytics analytics;
    public final VpnController vpnController;
    /**
     * A read-only view of connectedState, which starts at false.
     */
    public final StateFlow connected;
    public final StateFlow location;
    /**
     * Exposes the controller's own flow, so every writer to vpnController.stateFlow, including
     * HomeFragment, shows up here.
     */
    public final StateFlow vpnState;
    public final MutableStateFlow connectedState;
    public final MutableStateFlow locationState;
    public final NotificationController notificationController;
    public final PreferencesStore prefs;
    public final ConfigProvider eventTracker;
    public final ViewModelScopes scope;

    public HomeViewModel(Analytics analytics, PreferencesStore preferencesStore, ViewModelScopes scope, ConfigProvider configProvider, VpnController vpnController, NotificationController notificationController) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(preferencesStore, "prefs");
        Intrinsics.checkNotNullParameter(vpnController, "vpnController");
        Intrinsics.checkNotNullParameter(notificationController, "notificationController");
        this.analytics = analytics;
        this.prefs = preferencesStore;
        this.scope = scope;
        this.eventTracker = configProvider;
        this.vpnController = vpnController;
        this.notificationController = notificationController;
        String defaultIso = "US";
        // Seeds the flow with the "US" location so it is never empty before the saved location is
        // read below.
        LocationState initialLocation = new LocationState(UiUtils.findLocation("US"));
        MutableStateFlow locationHolder = StateFlowKt.MutableStateFlow(initialLocation);
        this.locationState = locationHolder;
        this.location = FlowKt.asStateFlow(locationHolder);
        MutableStateFlow connectedHolder = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.connectedState = connectedHolder;
        this.connected = FlowKt.asStateFlow(connectedHolder);
        this.vpnState = FlowKt.asStateFlow(vpnController.stateFlow);
        Timber.d("fixMandatoryPrefs called");
        SharedPreferences preferences = preferencesStore.sharedPreferences;
        String string = preferences.getString("anonymous_token", null);
        // Both anonymous_token and owner_id must be non-empty. If either is null or empty, all
        // three identity values are cleared together so no partial set remains. Each removal is
        // written with its own apply.
        if (string != null && string.length() != 0 && (string = preferences.getString("owner_id", null)) != null && string.length() != 0) {
            Timber.d("fixMandatoryPrefs: all set");
        } else {
            Timber.d("fixMandatoryPrefs: should be requested");
            preferences.edit().putString("anonymous_token", null).apply();
            preferences.edit().putString("owner_id", null).apply();
            preferences.edit().putString("access_token", null).apply();
        }
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, HomeInitializerKt.HomeInitializer(this), 3);
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, HomeAwaitCollectorKt.HomeAwaitCollector(this), 3);
        // Restore the saved location, falling back to the default one.
        String savedIso = ((VpnConfigRepository) configProvider.repository).getPreferences().sharedPreferences.getString("location", "US");
        // getString only returns null when null is stored under "location"; that case falls back
        // to "US".
        locationHolder.setValue(new LocationState(UiUtils.findLocation(savedIso != null ? savedIso : defaultIso)));
    }

    public final void connect(ResultLauncher fragment) {
        Pair[] params = new Pair[2];
        // Reads the location current at click time; the same ISO code goes into the analytics
        // event and the connect request.
        String iso = ((LocationState) this.locationState.getValue()).location.iso;
        params[0] = new Pair("location_iso", iso);
        params[1] = new Pair("from", "HomeScreen");
        // The event is logged before connecting, so it is recorded even if the connect call fails.
        this.analytics.logEvent("connect_click", UiUtils.bundleOf(params));
        this.vpnController.connect(fragment, iso);
    }
}
