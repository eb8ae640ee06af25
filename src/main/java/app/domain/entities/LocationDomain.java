/*
 * Immutable value record for a location: an iso code, a display name and a raw list of servers,
 * with equality, hash and text built from all three fields. The primary constructor rejects null
 * for every argument. The flag-taking constructor delegates to it, so the same checks apply.
 */
package app.domain.entities;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import helpers.HashUtils;

public final class LocationDomain {
    public final String iso;
    public final String name;
    public final List servers;

    public LocationDomain(String iso, String name, List servers) {
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.iso = iso;
        this.name = name;
        this.servers = servers;
    }

    // Bit 2 of flags selects the default (empty) name; servers always start empty.
    public LocationDomain(String iso, int flags, String name) {
        // With bit 2 set the name argument is ignored, so callers may pass anything for it; EmptyList.INSTANCE
        // supplies the starting server list.
        this(iso, (flags & 2) != 0 ? "" : name, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof LocationDomain) {
            LocationDomain locationDomain = (LocationDomain) that;
            // Fields are compared in the order iso, name, servers, stopping at the first
            // difference; the servers comparison relies on the list's own equals.
            if (!Intrinsics.areEqual(this.iso, locationDomain.iso)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, locationDomain.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.servers, locationDomain.servers)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines iso, then name, then adds the server list's hash, so two locations that are
        // equal under equals get the same hash.
        return this.servers.hashCode() + HashUtils.hashCombine(this.iso.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // Output looks like LocationDomain(iso=x, name=y, servers=[...]), with the list rendered
        // by its own toString.
        StringBuilder builder = new StringBuilder("LocationDomain(iso=");
        builder.append(this.iso);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", servers=");
        builder.append(this.servers);
        builder.append(")");
        return builder.toString();
    }
}
