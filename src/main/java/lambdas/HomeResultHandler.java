package lambdas;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.home.HomeItemLoaderKt;

import com.obdelix.android.ui.screen.home.HomeFragment;
import com.obdelix.android.ui.screen.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;

import timber.log.Timber;


/**
 * The location picked on the Locations screen ("locationKey" result): it is saved as the
 * "location" preference and becomes the home screen's location.
 */
public final class HomeResultHandler implements Function2<String, Bundle, Unit> {
    public final HomeFragment fragment;

    /** kind: which of the app's result handlers this is; only the location result (3) exists. */
    public HomeResultHandler(int kind, HomeFragment fragment) {
        // kind is not stored; every instance handles the location result.
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String requestKey, Bundle bundle) {
        String iso = bundle.getString("locationKey");
        Timber.d("onLocationResult: " + iso + " " + bundle.getString("locationName"));
        // Without "locationKey", neither the preference nor the home location changes.
        if (iso != null) {
            HomeViewModel viewModel = fragment.getViewModel();
            // apply() writes in the background; the load below takes iso directly, not from the
            // stored preference.
            viewModel.prefs.sharedPreferences.edit().putString("location", iso).apply();
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, HomeItemLoaderKt.HomeItemLoader(viewModel, iso), 3);
        }
        return Unit.INSTANCE;
    }
}
