package com.obdelix.android.ui.screen.location;

import analytics.Analytics;

import prefs.PreferencesStore;

import app.vpn.profile.VpnProfileStore;

import compat.ConfigProvider;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

import scopes.ViewModelScope;

import jvminternal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.LocationList;

import state.LoadingState;
import state.ScreenState;

import app.location.jobs.LocationFilterKt;
import app.location.jobs.SearchQueryLogger;

/**
 * Holds the location list state and collects a filtered location flow on the profile store's
 * dispatcher for as long as the view model lives.
 */
public final class LocationsViewModel extends ViewModel {
    public final PreferencesStore prefs;
    public final ViewModelScope viewModelScope;
    public final VpnProfileStore profileStore;
    public final ConfigProvider configProvider;
    public final MutableStateFlow<ScreenState> stateFlow;
    public final StateFlow<ScreenState> flowState;
    public final MutableSharedFlow<String> channelFlows;
    public LocationList locationsState;

    public LocationsViewModel(Analytics analytics, PreferencesStore prefs, ViewModelScope viewModelScope, VpnProfileStore profileStore, ConfigProvider configProvider) {
        Intrinsics.e("analytics", analytics);
        Intrinsics.e("prefs", prefs);
        this.prefs = prefs;
        this.viewModelScope = viewModelScope;
        this.profileStore = profileStore;
        this.configProvider = configProvider;

        MutableStateFlow<ScreenState> ktFlowState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.stateFlow = ktFlowState;
        this.flowState = FlowKt.asStateFlow(ktFlowState);

        this.channelFlows = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Starts with an empty list until the flow delivers locations.
        this.locationsState = new LocationList(CollectionsKt.emptyList());
        Flow loggedFlow = FlowKt.onEach(this.channelFlows, new SearchQueryLogger(2, null));
        Flow sourceFlow = loggedFlow;
        // Equal consecutive queries are filtered again: a short query in between resets the list
        // without passing through this flow, so dropping a repeat would leave the full list shown.
        Flow distinctFlow = sourceFlow;
        Flow filteredFlow = FlowKt.onEach(distinctFlow, LocationFilterKt.locationFilterAction(this));
        // Moves the upstream flow onto the profile store's dispatcher
        Job.Key jobKey = Job.Key;
        CoroutineContext dispatcher = profileStore.dispatcher;
        // A context carrying a Job is rejected with IllegalArgumentException, so the dispatcher
        // must not contain one.
        if (dispatcher.get(jobKey) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // An empty context needs no switch. A fusible flow takes the dispatcher into its own
        // channel instead of gaining another buffering stage.
        if (!dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
            filteredFlow = FlowKt.flowOn(filteredFlow, dispatcher);
        }
        // Collection runs until the view model scope is cancelled.
        FlowKt.launchIn(filteredFlow, ViewModelKt.getViewModelScope(this));
    }
}
