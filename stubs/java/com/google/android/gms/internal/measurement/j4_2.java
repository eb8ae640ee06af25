// Stand-in for a play-services-measurement flag supplier (obfuscated name, not served): called members only.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final j4_2 m = new j4_2();

    public Object get() {
        return null;
    }
}
