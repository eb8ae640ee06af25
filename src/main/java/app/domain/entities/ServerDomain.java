/*
 * Immutable description of one server endpoint: name, signature, host, numeric port, ip address
 * and weight. The constructor refuses null for each string field, so equals, hashCode and toString
 * can dereference those fields without guards. Two servers are equal only when all six fields
 * match. The hash mixes the same six fields, so equal servers hash alike.
 */
package app.domain.entities;

import helpers.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServerDomain {
    public final String host;
    public final String ip;
    public final String name;
    public final int port;
    public final String signature;
    public final int weight;

    /**
     * Port and weight are stored as given; no range check is made here.
     */
    public ServerDomain(String name, String signature, String host, int port, String ip, int weight) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.name = name;
        this.signature = signature;
        this.host = host;
        this.port = port;
        this.ip = ip;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof ServerDomain) {
            ServerDomain serverDomain = (ServerDomain) that;
            if (!Intrinsics.areEqual(this.name, serverDomain.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signature, serverDomain.signature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.host, serverDomain.host)) {
                return false;
            }
            // Ints are compared directly, and the earlier string comparisons stop at the first
            // mismatch.
            if (this.port != serverDomain.port) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ip, serverDomain.ip)) {
                return false;
            }
            if (this.weight != serverDomain.weight) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor-parameter order, name first and weight last.
        // Integer.hashCode of an int is the int itself, so a port of 443 contributes 443 before
        // the next multiply.
        return Integer.hashCode(this.weight) + HashUtils.hashCombine((Integer.hashCode(this.port) + HashUtils.hashCombine(HashUtils.hashCombine(this.name.hashCode() * 31, 31, this.signature), 31, this.host)) * 31, 31, this.ip);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ServerDomain(name=");
        builder.append(this.name);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", ip=");
        builder.append(this.ip);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(")");
        return builder.toString();
    }
}
