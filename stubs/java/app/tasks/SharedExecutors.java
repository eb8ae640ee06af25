// Stand-in for Crashlytics' shared executors (not served): called members only.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService common = Executors.newCachedThreadPool();
}
