// Stand-in for a play-services-measurement internal (obfuscated name, not served): called members only.
package com.google.android.gms.internal.measurement;

public class G1_2 {
    public Object n;
}
