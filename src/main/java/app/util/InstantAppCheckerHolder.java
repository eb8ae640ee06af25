/*
 * Lazily creates one shared InstantAppChecker and hands it out under a lock on the singleton
 * holder.
 */
package app.util;

import android.content.Context;

public final class InstantAppCheckerHolder {

    public static final InstantAppCheckerHolder INSTANCE;

    public InstantAppChecker checker;

    public static InstantAppChecker getChecker(Context context) {
        InstantAppCheckerHolder instantAppCheckerHolder = INSTANCE;
        synchronized (instantAppCheckerHolder) {
            // Only the first call's context is used; later calls return the same checker and
            // ignore their argument. The application context is preferred, and the given context
            // is used when getApplicationContext returns null.
            if (instantAppCheckerHolder.checker == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                InstantAppChecker instantAppChecker = new InstantAppChecker();
                instantAppChecker.context = applicationContext;
                instantAppCheckerHolder.checker = instantAppChecker;
            }
            return instantAppCheckerHolder.checker;
        }
    }

    static {
        InstantAppCheckerHolder instantAppCheckerHolder = new InstantAppCheckerHolder();
        instantAppCheckerHolder.checker = null;
        INSTANCE = instantAppCheckerHolder;
    }
}
