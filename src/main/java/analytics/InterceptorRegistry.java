/*
 * Builds and records at most one interceptor per app id in a concurrent map, and builds one only
 * for the ids "fiam" and "clx". registerListener first turns away ids found in u2.b_2.c and ids
 * that already have an entry. It then builds the matching interceptor, stores the listener on it
 * and passes it to appMeasurement.S wrapped in a u2.c_2. A new c_2 is returned only when an
 * interceptor was built and stored; every other path returns null.
 */
package analytics;

import L3.y_2;

import T4.P_2;

import com.google.android.gms.internal.measurement.G1_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import analytics.a_2;
import analytics.c_2;

import u1.m_2;

public final class InterceptorRegistry implements a_2 {
    public static volatile InterceptorRegistry instance;
    public final y_2 appMeasurement;
    public final ConcurrentHashMap interceptors;

    public InterceptorRegistry(y_2 appMeasurement) {
        m_2.g(appMeasurement);
        this.appMeasurement = appMeasurement;
        interceptors = new ConcurrentHashMap();
    }

    public final c_2 registerListener(String appId, final G1_2 listener) {
        final Object interceptor;
        if (u2.b_2.c.contains(appId)) {
            return null;
        }
        // The empty id skips this duplicate check, but it matches neither id below and so still
        // ends with null.
        if (!appId.isEmpty() && interceptors.containsKey(appId) && interceptors.get(appId) != null) {
            return null;
        }
        if ("fiam".equals(appId)) {
            P_2 fiamInterceptor = new P_2(29, false);
            interceptor = fiamInterceptor;
            fiamInterceptor.n = listener;
            final y_2 appMeasurement = this.appMeasurement;
            appMeasurement.S(new u2.c_2(0, interceptor));
            fiamInterceptor.m = new HashSet();
        } else if ("clx".equals(appId)) {
            y1.b_2 clxInterceptor = new y1.b_2();
            interceptor = clxInterceptor;
            clxInterceptor.a = listener;
            final y_2 appMeasurement2 = this.appMeasurement;
            appMeasurement2.S(new u2.c_2(1, interceptor));
        } else {
            interceptor = null;
        }
        if (interceptor != null) {
            // Storing the entry makes a later call with the same id stop at the duplicate check
            // above and return null.
            interceptors.put(appId, interceptor);
            return new c_2();
        }
        return null;
    }
}
