/*
 * Process-wide tracker that tells listeners when the app goes to the background and when it comes
 * back. After register hooks the singleton into the application, onTrimMemory at level 20 marks
 * the app as backgrounded and notifies listeners with true. The next activity creation or resume
 * clears the mark and notifies them with false. compareAndSet on wasBackgrounded makes each
 * transition notify once, however many callbacks arrive.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.a_2;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public final AtomicBoolean wasBackgrounded = new AtomicBoolean();
    public final AtomicBoolean visible = new AtomicBoolean();
    public final ArrayList listeners = new ArrayList();
    public boolean registered = false;

    public final void notifyListeners(final boolean isBackground) {
        // Listeners are called while holding the singleton's lock, the same lock register takes.
        synchronized (INSTANCE) {
            for (final a_2 listener : (ArrayList<a_2>) listeners) {
                listener.a(isBackground);
            }
        }
    }

    public static void register(Application application) {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker) {
            // The registered flag, checked and set under the lock, makes repeated calls add the
            // callbacks only once.
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // visible is set on every creation, but listeners hear false only when a background mark
        // was actually cleared.
        final boolean wasBg = wasBackgrounded.compareAndSet(true, false);
        visible.set(true);
        if (wasBg) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        final boolean wasBg = wasBackgrounded.compareAndSet(true, false);
        visible.set(true);
        if (wasBg) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // no-op
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // no-op
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // no-op
    }

    @Override
    public final void onLowMemory() {
        // no-op
    }

    @Override
    public final void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, sent when the app's UI is no longer
        // visible; other trim levels are ignored.
        if (level != 20) {
            return;
        }
        // Example: two level-20 calls in a row notify true only once, and the next resume notifies
        // false only once.
        if (wasBackgrounded.compareAndSet(false, true)) {
            visible.set(false);
            notifyListeners(true);
        }
    }
}
