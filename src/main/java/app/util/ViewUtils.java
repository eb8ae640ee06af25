/*
 * Static helpers of unrelated kinds sit beside abstract drag and input-filter callbacks for
 * subclasses to implement. The helpers cover channel construction, TLS name parsing, X.509
 * certificate loading, task log formatting, random range picks and EdgeEffect calls that differ
 * before API 31. The static context and cachedInstantApp fields cache the instant-app check per
 * application context under the class lock. InstantAppChecker reads that cache for same-uid
 * callers.
 */
package app.util;

import E4.d;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.EdgeEffect;

import h0.B_2;
import h0.C_2;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.widget.EdgeEffectCompat;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Vector;

import k4.e_2;
import k4.h_2;
import k4.i_2;
import k4.n_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import okhttp3.TlsVersion;

public abstract class ViewUtils {
    /**
     * Application context that the cached answer belongs to. It is paired with cachedInstantApp
     * and only touched under the ViewUtils class lock.
     */
    public static Context context;
    public static Boolean cachedInstantApp;
    public static long cachedTime;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getMaxDragRange() {
        return 0;
    }

    public void onViewCaptured(View view, int activePointerId) {
    }

    public abstract int clampViewPositionHorizontal(View view, int position);

    public abstract int clampViewPositionVertical(View view, int position);

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract void setHorizontalEnabled(boolean enabled);

    public abstract void setVerticalEnabled(boolean enabled);

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    // Bit 2 of defaultsMask resets onBufferOverflow to its default value.
    public static e_2 createChannel(int capacity, int onBufferOverflow, int defaultsMask) {
        // Example: createChannel(5, 3, 2) resets the mode to 1 and returns e_2(5), while
        // createChannel(5, 3, 0) returns n_2(5, 3).
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = 1;
        }
        // Capacity values -2, -1, 0 and Integer.MAX_VALUE get their own branches; any other
        // capacity goes to the innermost case.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == 1) {
                            return new e_2(capacity);
                        }
                        return new n_2(capacity, onBufferOverflow);
                    }
                    return new e_2(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == 1) {
                    return new e_2(0);
                }
                return new n_2(1, onBufferOverflow);
            }
            // Capacity -1 accepts only mode 1, and then builds a one-slot n_2 with mode 2.
            if (onBufferOverflow != 1) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new n_2(1, 2);
        }
        if (onBufferOverflow == 1) {
            Object bufferedState = e_2.m;
            i_2.k.getClass();
            return new e_2(h_2.b);
        }
        return new n_2(1, onBufferOverflow);
    }

    public static void checkNotNullParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static TlsVersion parseTlsVersion(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        int hashCode = javaName.hashCode();
        // Branches first on the string's hashCode and then confirms with equals, so a different
        // string sharing a hash falls through to the exception.
        if (hashCode != -503070503) {
            if (hashCode != -503070502) {
                if (hashCode != -503070501) {
                    if (hashCode != 79201641) {
                        if (hashCode == 79923350 && javaName.equals("TLSv1")) {
                            return TlsVersion.TLS_1_0;
                        }
                    } else if (javaName.equals("SSLv3")) {
                        return TlsVersion.SSL_3_0;
                    }
                } else if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
            } else if (javaName.equals("TLSv1.2")) {
                return TlsVersion.TLS_1_2;
            }
        } else if (javaName.equals("TLSv1.1")) {
            return TlsVersion.TLS_1_1;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected TLS version: ", javaName));
    }

    public static String nullIfInvalid(String string) {
        if (string == null) {
            return null;
        }
        if (I3.h_2.q(string)) {
            return string;
        }
        return null;
    }

    public static void sanitizeHostFields(I3.h_2 vpnProfile) {
        // Rewrites six fields of the profile in place, nulling each value that nullIfInvalid
        // rejects.
        vpnProfile.r = ViewUtils.nullIfInvalid(vpnProfile.r);
        vpnProfile.n = ViewUtils.nullIfInvalid(vpnProfile.n);
        vpnProfile.q = ViewUtils.nullIfInvalid(vpnProfile.q);
        vpnProfile.p = ViewUtils.nullIfInvalid(vpnProfile.p);
        vpnProfile.t = ViewUtils.nullIfInvalid(vpnProfile.t);
        vpnProfile.h0 = ViewUtils.nullIfInvalid(vpnProfile.h0);
    }

    public static int fromIndex(int index) {
        // Maps index i to i + 1 for i from 0 to 5; any other index, negative or too large, yields
        // 1. Example: 3 gives 4, and 9 gives 1.
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        for (int value : values) {
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal != index) {
                continue;
            }
            return value;
        }
        return 1;
    }

    // Inline PEM data yields every certificate it contains; anything else is read as a file path.
    public static Certificate[] loadCertificates(String cadata) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            Vector certs = new Vector();
            if (I3.h_2.q(cadata)) {
                // The search starts at the first marker. If there is none, pos is -1, start
                // becomes 0 and the whole text is parsed once.
                int pos = cadata.indexOf("-----BEGIN CERTIFICATE-----");
                do {
                    int start = Math.max(0, pos);
                    // generateCertificate reads only the first certificate in the substring, so
                    // each pass yields the certificate beginning at start.
                    certs.add(certFactory.generateCertificate(new ByteArrayInputStream(cadata.substring(start).getBytes())));
                    // Searching from start + 1 skips the marker just consumed; the result is
                    // either a later index above 0 or -1, which ends the loop.
                    pos = cadata.indexOf("-----BEGIN CERTIFICATE-----", start + 1);
                } while (pos > 0);
                return (Certificate[]) certs.toArray(new Certificate[certs.size()]);
            }
            Certificate cert = certFactory.generateCertificate(new FileInputStream(cadata));
            return new Certificate[]{cert};
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword tells the compiler that this path
            // ends. Checked CertificateException or IOException escape undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public static final void logMessage(E4.a_2 task, E4.c_2 queue, String message) {
        d.h.getClass();
        // The message is left-justified in a 22-character column, so "scheduled" gets 13 trailing
        // spaces, and the line is logged at FINE between queue.b and task.a.
        d.j.fine(queue.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.a);
    }

    public static final String formatDuration(long nanos) {
        // Rounds to the nearest µs, ms or s by adding half a unit for positives and subtracting it
        // for negatives, then pads to width 6. The 999,500 thresholds make 999,500 ns print as "1
        // ms" rather than "1000 µs". Example: 1,500,000 ns gives (1,500,000 + 500,000) / 1,000,000
        // = 2, printed "  2 ms". Zero takes the negative µs branch and prints "  0 µs".
        return String.format("%6s", Arrays.copyOf(new Object[]{nanos > -999500000L ? (nanos > -999500L ? (nanos > 0L ? (nanos < 999500L ? (nanos + 500L) / 1000L + " \u00b5s" : (nanos < 999500000L ? (nanos + 500000L) / 1000000L + " ms" : (nanos + 500000000L) / 1000000000L + " s ")) : (nanos - 500L) / 1000L + " \u00b5s") : (nanos - 500000L) / 1000000L + " ms") : (nanos - 500000000L) / 1000000000L + " s "}, 1));
    }

    public static boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (ViewUtils.class) {
            Context cachedContext = ViewUtils.context;
            if (cachedContext != null) {
                Boolean cached = cachedInstantApp;
                if (cached != null && cachedContext == applicationContext) {
                    return cached;
                }
            }
            // The cache is cleared first, so if the lookup below throws, the next call finds no
            // cached value and retries.
            ViewUtils.cachedInstantApp = null;
            if (Build.VERSION.SDK_INT >= 26) {
                ViewUtils.cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // Before API 26, finding the instant-apps runtime class on the class loader
                    // means true, and a ClassNotFoundException means false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    ViewUtils.cachedInstantApp = Boolean.TRUE;
                }
                catch (ClassNotFoundException classNotFoundException) {
                    ViewUtils.cachedInstantApp = Boolean.FALSE;
                }
            }
            ViewUtils.context = applicationContext;
            return cachedInstantApp;
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Before API 31 only onPull is available, and it returns nothing, so the full
        // deltaDistance is reported as consumed.
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    // Applies the initializer to a fresh C_2 and copies the collected values into a B_2.
    public static final B_2 buildSettings(Function1<Object, Object> initializer) {
        // The initializer receives the builder as its argument. After it returns, the builder's b,
        // c, d, e, a.a and a.b values are read, with false, -1 and -1 fixed for the remaining
        // arguments.
        C_2 builder = new C_2();
        initializer.invoke(builder);
        return new B_2(builder.b, builder.c, builder.d, false, builder.e, builder.a.a, builder.a.b, -1, -1);
    }

    /**
     * The bound passed to nextInt is exclusive, so last + 1 is used when it fits; at Integer.MAX_VALUE
     * the range shifts down by one instead to avoid overflow.
     */
    public static final int nextIntInRange(Random random, IntRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.getFirst();
        int last = range.getLast();
        // Example: range 1..6 calls nextInt(1, 7), and range 5..Integer.MAX_VALUE calls nextInt(4,
        // Integer.MAX_VALUE) + 1, giving 5 through MAX_VALUE.
        if (last < Integer.MAX_VALUE) {
            return random.nextInt(first, last + 1);
        }
        if (first > Integer.MIN_VALUE) {
            return random.nextInt(first - 1, last) + 1;
        }
        // Only the full int range reaches here, and nextInt() with no bounds already covers every
        // int.
        return random.nextInt();
    }
}
