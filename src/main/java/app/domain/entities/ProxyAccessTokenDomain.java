/*
 * Holds proxy credentials for one location: a required password plus a username and a location
 * code, either of which may be null. Equality compares all three fields null-safely, and hashCode
 * treats a null field as 0, so tokens built from the same values are interchangeable as map keys.
 */
package app.domain.entities;

import helpers.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyAccessTokenDomain {
    public final String locationIso;
    public final String password;
    public final String username;

    public ProxyAccessTokenDomain(String username, String password, String locationIso) {
        // Only password is checked; username and locationIso are stored even when null.
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.locationIso = locationIso;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof ProxyAccessTokenDomain) {
            ProxyAccessTokenDomain proxyAccessTokenDomain = (ProxyAccessTokenDomain) that;
            // Intrinsics.areEqual treats two nulls as equal, so tokens with no username still
            // match.
            if (!Intrinsics.areEqual(this.username, proxyAccessTokenDomain.username)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, proxyAccessTokenDomain.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationIso, proxyAccessTokenDomain.locationIso)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null username adds 0, as locationIso does below.
        String username = this.username;
        int hashcode = HashUtils.hashCombine((username == null ? 0 : username.hashCode()) * 31, 31, this.password);
        String locationIso = this.locationIso;
        return hashcode + (locationIso == null ? 0 : locationIso.hashCode());
    }

    @Override
    public final String toString() {
        // The rendered text includes the password verbatim; the final locationIso and closing
        // parenthesis are appended through HashUtils.appendWithSuffix.
        return HashUtils.appendWithSuffix(new StringBuilder("ProxyAccessTokenDomain(username=").append(this.username).append(", password=").append(this.password).append(", locationIso="), this.locationIso, ")");
    }
}
