/*
 * Adds one to a stored selection count for a location ISO code. create copies the ISO code and
 * view model into a fresh instance bound to the given continuation. invoke builds that instance
 * and runs invokeSuspend at once with Unit, so the whole body runs in one step and nothing in it
 * suspends.
 */
package app.location.jobs;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

import com.obdelix.android.ui.screen.location.LocationsViewModel;

import prefs.PreferencesStore;

import timber.log.Timber;

public final class SaveLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String locationIso;
    public final LocationsViewModel viewModel;

    public SaveLocationCoroutine(Continuation continuation, LocationsViewModel viewModel, String locationIso) {
        super(2, continuation);
        this.locationIso = locationIso;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String locationIso = this.locationIso;
        return new SaveLocationCoroutine(continuation, this.viewModel, locationIso);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveLocationCoroutine saveLocationCoroutine = (SaveLocationCoroutine) create(scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        saveLocationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value this step was resumed with holds a failure.
        ResultKt.throwOnFailure(result);
        Timber.d("onLocationSelected: " + this.locationIso);
        PreferencesStore preferencesStore = this.viewModel.prefs;
        preferencesStore.getClass();
        String locationIso = this.locationIso;
        Intrinsics.checkNotNullParameter(locationIso, "locationIso");
        SharedPreferences preferences = preferencesStore.sharedPreferences;
        // Counts how often each location has been selected
        int count = preferences.getInt("location_" + locationIso, 0) + 1;
        // Example: key location_FR holding 4 becomes 5, and a key never written reads as the
        // default 0 and is stored as 1. apply updates the in-memory value at once and saves to
        // disk in the background.
        preferences.edit().putInt("location_" + locationIso, count).apply();
        return Unit.INSTANCE;
    }
}
