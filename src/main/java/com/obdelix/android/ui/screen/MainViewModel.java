/*
 * Holds the preferences store and analytics that MainActivity.onResume uses to track a first run.
 * Because firstRunHandled lives in this view model, it survives configuration changes, while the
 * preference keeps the result across launches.
 */
package com.obdelix.android.ui.screen;

import analytics.Analytics;

import prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {
    public final Analytics analytics;
    public boolean firstRunHandled;
    public final PreferencesStore prefs;

    public MainViewModel(PreferencesStore preferencesStore, Analytics analytics) {
        Intrinsics.checkNotNullParameter(preferencesStore, "prefs");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.prefs = preferencesStore;
        this.analytics = analytics;
    }
}
