/*
 * Holds the stores injected by Hilt and, in its constructor, starts a long-lived flow pipeline in
 * its own scope. Events from channelFlows pass through a fetcher and then a logging step. Repeated
 * equal values are dropped, and the rest go to a filter that is given this view model. The
 * pipeline's upstream runs on the profile store's dispatcher. uiState starts with an empty list,
 * and stateFlow starts at AppState.DEFAULT.
 */
package com.obdelix.android.ui.screen.location;

import analytics.Analytics;

import prefs.PreferencesStore;

import app.vpn.profile.VpnProfileStore;

import compat.ConfigProvider;

import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;

import scopes.ViewModelScope;

import flowops.FlowOperator;

import wrappers.FlowWrapper;
import wrappers.FunctionWrapper;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import flow.DistinctFlow;
import flow.EventFlow;
import flow.EventFlows;
import flow.Fetcher;
import flow.Flow;
import flow.FlowState;
import flow.KtFlowState;
import flow.LaunchInBlock;
import flow.LocationFetcher;
import flow.StateFlow;

import channelflow.ChannelFlowOperator;
import channelflow.FusibleFlow;
import channelflow.FusibleFlows;

import dispatch.BackgroundDispatcher;

import state.AppState;

import uistate.LocationsUiState;

import app.location.jobs.LocationFilter;
import app.location.jobs.SearchQueryLogger;

import coroutines.CoroutineLauncher;

public final class LocationsViewModel extends ViewModel {
    public final PreferencesStore prefs;
    public final ViewModelScope viewModelScope;
    public final VpnProfileStore profileStore;
    public final ConfigProvider configProvider;
    /** The scope holder under the name the location jobs use. */
    public final ViewModelScope launcher;
    public final KtFlowState stateFlow;
    public final FlowState flowState;
    public final EventFlow channelFlows;
    public LocationsUiState uiState;

    public LocationsViewModel(Analytics analytics, PreferencesStore prefs, ViewModelScope viewModelScope, VpnProfileStore profileStore, ConfigProvider configProvider) {
        // analytics is checked for null but not stored.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.viewModelScope = viewModelScope;
        this.profileStore = profileStore;
        this.configProvider = configProvider;
        // The same object as viewModelScope, kept under a second field.
        this.launcher = viewModelScope;

        KtFlowState ktFlowState = new KtFlowState(AppState.DEFAULT);
        this.stateFlow = ktFlowState;
        // flowState wraps stateFlow, so both read the same value.
        this.flowState = new FlowState(ktFlowState);

        this.channelFlows = EventFlows.create(7);
        // Starts with an empty list until the pipeline supplies data.
        this.uiState = new LocationsUiState(EmptyList.INSTANCE);
        FlowWrapper flowWrapper = new FlowWrapper(new FunctionWrapper(21, new LocationFetcher(new Fetcher(1), this.channelFlows, null)));
        FlowOperator loggedFlow = new FlowOperator(flowWrapper, new SearchQueryLogger(2, null));
        Flow sourceFlow = loggedFlow;
        // A StateFlow already drops equal consecutive values, so DistinctFlow is added only for
        // other flows.
        Flow distinctFlow = !(sourceFlow instanceof StateFlow) ? new DistinctFlow(loggedFlow) : sourceFlow;
        Flow filteredFlow = new FlowOperator(distinctFlow, new LocationFilter(this, null));
        // Moves the upstream flow onto the profile store's dispatcher
        Job.Key jobKey = Job.Key;
        BackgroundDispatcher dispatcher = (BackgroundDispatcher) profileStore.dispatcher;
        // A dispatcher that carries a Job is rejected with IllegalArgumentException.
        if (dispatcher.get(jobKey) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // An empty context needs no switch. Otherwise a fusible flow merges the dispatcher into
        // itself, and any other flow is wrapped in a channel operator.
        if (!dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
            if (filteredFlow instanceof FusibleFlow) {
                filteredFlow = FusibleFlows.fuse((FusibleFlow) filteredFlow, dispatcher, 0, 0, 6);
            } else {
                filteredFlow = new ChannelFlowOperator(filteredFlow, dispatcher, -3, 1);
            }
        }
        // Collection runs in this view model's scope and stops only when that scope is cancelled.
        CoroutineLauncher.launch(ViewModelScope.scopeOf(this), null, new LaunchInBlock(filteredFlow, null), 3);
    }
}
