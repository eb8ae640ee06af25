/*
 * Tracks whether the app's activities are in the foreground by listening to activity lifecycle
 * callbacks. A resume while wasResumed is false records the time in a static field shared by all
 * instances and notifies the host's foreground listener. Each pause schedules a delayed task on
 * the main thread, and a resume within 500 ms cancels it.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchRunnable;

import java.lang.ref.WeakReference;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared across instances; the constructor sets it only if it is still null.
     */
    public static Double lastForegroundTime = null;
    public final SessionHost host;
    public final TrackerConfig settings;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean wasResumed = false;
    public boolean paused = true;
    /**
     * Holds the last scheduled task so that a later pause or resume can cancel it before it runs.
     */
    public DispatchRunnable pendingBackgroundTask = null;
    public ForegroundTracker(SessionHost host, TrackerConfig settings) {
        this.host = host;
        this.settings = settings;
        if (lastForegroundTime == null) {
            lastForegroundTime = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new WeakReference<>(activity);
        this.paused = false;
        // Moving between activities with wasResumed already true does not notify again.
        boolean first = !this.wasResumed;
        this.wasResumed = true;
        if (this.pendingBackgroundTask != null) {
            this.mainHandler.removeCallbacks(this.pendingBackgroundTask);
        }
        if (first) {
            lastForegroundTime = (double) System.currentTimeMillis();
            this.host.foregroundListener.onForeground();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.paused = true;
        if (this.pendingBackgroundTask != null) {
            // Removing the previous task leaves at most one delayed task pending.
            this.mainHandler.removeCallbacks(this.pendingBackgroundTask);
        }
        // Delayed task; cancelled again if an activity resumes within 500 ms.
        this.pendingBackgroundTask = new DispatchRunnable(20, this);
        this.mainHandler.postDelayed(this.pendingBackgroundTask, 500);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
