/*
 * Renders each emitted LocationState into the home screen's location chip. invoke builds a copy
 * through b that holds the state and runs invokeSuspend. That method restyles the text view as an
 * enabled chip, looks up the icon for the location's iso and shows it on the left beside the
 * location's name.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import dimens.DimensKt;

import location.Location;

import location.LocationState;

import ui.Helpers;
import ui.HomeBinding;

import timber.log.Timber;

public final class HomeStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object location;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation b(Continuation continuation, Object state) {
        HomeStateObserver homeStateObserver = new HomeStateObserver(this.fragment, continuation);
        homeStateObserver.location = state;
        return homeStateObserver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        final LocationState locationState = (LocationState) value;
        HomeStateObserver homeStateObserver = (HomeStateObserver) b((Continuation) completion, locationState);
        final Unit unit = Unit.INSTANCE;
        homeStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final LocationState state = (LocationState) this.location;
        HomeBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        Timber.d("onLocationUpdate: " + state);
        TextView locationText = binding.locationText;
        final Location current = state.location;
        // Clips the text view's drawing to its outline, which the chip background set below
        // supplies.
        locationText.setClipToOutline(true);
        locationText.setTextColor(ContextCompat.getColor(locationText.getContext(), R.color.chip_text));
        locationText.setBackgroundResource(R.drawable.chip_background);
        locationText.setEnabled(true);
        // The icon comes from Helpers.locationForIso for the iso, while the text below still uses
        // the name of the emitted location.
        Location lookup = Helpers.locationForIso(current.iso);
        Drawable drawable = AppCompatResources.getDrawable(locationText.getContext(), lookup.iconRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 24
            // dp square first; otherwise the icon would draw with whatever bounds it already had.
            drawable.setBounds(0, 0, DimensKt.getDp(24), DimensKt.getDp(24));
        } else {
            drawable = null;
        }
        // Passing null for the other three sides removes any drawable set there earlier.
        locationText.setCompoundDrawables(drawable, null, null, null);
        locationText.setText(current.name);
        return Unit.INSTANCE;
    }
}
