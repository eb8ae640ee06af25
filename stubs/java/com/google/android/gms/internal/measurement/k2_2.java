// Stand-in for a play-services-measurement metadata holder (obfuscated name, not served): called members only.
package com.google.android.gms.internal.measurement;

public final class k2_2 {
    public final Object metadata;

    public k2_2(Object metadata) {
        this.metadata = metadata;
    }
}
