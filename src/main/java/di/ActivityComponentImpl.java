package di;

import components.ActivityEntry;
import generated.GeneratedMarker;
import review.ReviewComponent;

/**
 * Activity-level component holding its singleton and retained parents; self always refers to this
 * instance.
 */
public final class ActivityComponentImpl
        implements ReviewComponent, ActivityEntry, dagger.hilt.android.internal.managers.h_2, GeneratedMarker {

    public final ActivityComponentImpl self = this;

    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl retainedImpl) {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }
}
