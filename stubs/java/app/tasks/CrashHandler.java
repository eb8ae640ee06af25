// Stand-in for Crashlytics' uncaught-exception handler (not served): called members only.
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    public final AtomicBoolean handlingCrash = new AtomicBoolean();
}
