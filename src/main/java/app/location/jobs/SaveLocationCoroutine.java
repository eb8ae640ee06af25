package app.location.jobs;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;

import com.obdelix.android.ui.screen.location.LocationsViewModel;

import prefs.PreferencesStore;

/**
 * Coroutine that records one selection of a location in shared preferences.
 */
public final class SaveLocationCoroutine extends S3.i_2 implements Y3.p_2 {
    public final String locationIso;
    public final LocationsViewModel viewModel;

    public SaveLocationCoroutine(Q3.d continuation, LocationsViewModel viewModel, String locationIso) {
        super(2, continuation);
        this.locationIso = locationIso;
        this.viewModel = viewModel;
    }

    @Override
    public final Q3.d b(Q3.d continuation, Object value) {
        String locationIso = this.locationIso;
        return new SaveLocationCoroutine(continuation, this.viewModel, locationIso);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        SaveLocationCoroutine saveLocationCoroutine = (SaveLocationCoroutine) b((Q3.d) continuation, scope);
        Object unit = Unit.INSTANCE;
        saveLocationCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        // Logs the selection before storing it.
        Timber.d("onLocationSelected: " + this.locationIso);
        PreferencesStore preferencesStore = this.viewModel.prefs;
        preferencesStore.getClass();
        String locationIso = this.locationIso;
        Intrinsics.checkNotNullParameter(locationIso, "locationIso");
        SharedPreferences preferences = preferencesStore.sharedPreferences;
        // Counts how often each location has been selected
        int count = preferences.getInt("location_" + locationIso, 0) + 1;
        // apply writes asynchronously, so two quick selections of the same location may read the
        // same old count and store one total.
        preferences.edit().putInt("location_" + locationIso, count).apply();
        return Unit.INSTANCE;
    }
}
