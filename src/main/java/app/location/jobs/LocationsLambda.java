/*
 * No-argument callback chosen by kind: kind 0 closes the fragment and returns Unit.INSTANCE, while
 * any other kind only returns the fragment itself.
 */
package app.location.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.obdelix.android.ui.screen.location.LocationsFragment;

public final class LocationsLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final LocationsFragment fragment;

    public LocationsLambda(LocationsFragment fragment, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.close();
                return Unit.INSTANCE;
            default:
                return this.fragment;
        }
    }
}
