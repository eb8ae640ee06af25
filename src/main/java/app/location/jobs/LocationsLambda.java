package app.location.jobs;

import N3.w_2;

import com.obdelix.android.ui.screen.location.LocationsFragment;

/**
 * Kind 0 closes the fragment and returns unit; any other kind returns the fragment.
 */
public final class LocationsLambda extends Z3.i_2 implements Y3.a_2 {
    public final int kind;
    public final LocationsFragment fragment;

    public LocationsLambda(LocationsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object j() {
        switch (this.kind) {
            case 0:
                this.fragment.close();
                return w_2.a;
            default:
                return this.fragment;
        }
    }
}
