/*
 * An immutable record of ten values: six longs and four strings, three of which may be null. The
 * ten-argument constructor stores its arguments as given. The mask constructor is the one
 * ConnectionDataSerializer.deserialize calls, and it fills each element that was not decoded with
 * its default. copy$default builds a new instance from an existing one that differs at most in
 * connectionEndTime. equals, hashCode and toString all cover the same ten fields.
 */
package app.vpn.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConnectionData {
    /**
     * Reached as ConnectionData.Companion; its only job is to return the serializer.
     */
    public static final ConnectionDataCompanion Companion = new ConnectionDataCompanion();
    public final long connectionEndTime;
    public final long connectionStartTime;
    public final long diffIn;
    public final long diffOut;
    public final long inn;
    public final long out;
    public final String originalIp;
    public final String originalLocationIso;
    public final String surfFrom;
    public final String surfFromLocationIso;

    public ConnectionData(long connectionStartTime, long connectionEndTime, String originalIp, String originalLocationIso, String surfFrom, String surfFromLocationIso, long inn, long out, long diffIn, long diffOut) {
        this.connectionStartTime = connectionStartTime;
        this.connectionEndTime = connectionEndTime;
        this.originalIp = originalIp;
        this.originalLocationIso = originalLocationIso;
        this.surfFrom = surfFrom;
        this.surfFromLocationIso = surfFromLocationIso;
        this.inn = inn;
        this.out = out;
        this.diffIn = diffIn;
        this.diffOut = diffOut;
    }

    // Used by the serializer: bits of seen000 mark the fields that were present, absent ones get defaults.
    public ConnectionData(int seen000, long connectionStartTime, long connectionEndTime, String originalIp,
                          String originalLocationIso, String surfFrom, String surfFromLocationIso, long inn, long out,
                          long diffIn, long diffOut) {
        // Bit i of seen000 matches element index i in the serializer's descriptor, so 1 is element
        // 0 and 512 is element 9. The defaults chosen here (0, "" or null) are the same values
        // serialize leaves out, so an omitted element comes back unchanged.
        if ((seen000 & 1) == 0) {
            this.connectionStartTime = 0;
        }
        else {
            this.connectionStartTime = connectionStartTime;
        }

        if ((seen000 & 2) == 0) {
            this.connectionEndTime = 0;
        }
        else {
            this.connectionEndTime = connectionEndTime;
        }

        if ((seen000 & 4) == 0) {
            // originalIp falls back to "" rather than null, so a record decoded without it still
            // has a non-null originalIp, which hashCode dereferences directly.
            this.originalIp = "";
        }
        else {
            this.originalIp = originalIp;
        }

        if ((seen000 & 8) == 0) {
            this.originalLocationIso = null;
        }
        else {
            this.originalLocationIso = originalLocationIso;
        }

        if ((seen000 & 16) == 0) {
            // surfFrom also defaults to "", but its serializer is nullable. An explicitly decoded
            // null therefore stays null, and only an absent element yields "".
            this.surfFrom = "";
        }
        else {
            this.surfFrom = surfFrom;
        }

        if ((seen000 & 32) == 0) {
            this.surfFromLocationIso = null;
        }
        else {
            this.surfFromLocationIso = surfFromLocationIso;
        }

        if ((seen000 & 64) == 0) {
            this.inn = 0;
        }
        else {
            this.inn = inn;
        }

        if ((seen000 & 128) == 0) {
            this.out = 0;
        }
        else {
            this.out = out;
        }

        if ((seen000 & 256) == 0) {
            this.diffIn = 0;
        }
        else {
            this.diffIn = diffIn;
        }

        if ((seen000 & 512) == 0) {
            this.diffOut = 0;
        }
        else {
            this.diffOut = diffOut;
        }
    }

    /**
     * Only bit 2 of mask selects a new connectionEndTime. Without it, the end time is copied from the
     * source. Every other field is always copied unchanged.
     */
    public static ConnectionData copy$default(ConnectionData connectionData, long connectionEndTime, int mask) {
        // A set bit 2 discards the passed end time and keeps the source's value. For example,
        // copy$default(d, 500, 0) returns a record with end time 500, and copy$default(d, 500, 2)
        // returns d's own end time.
        if ((mask & 2) != 0) {
            connectionEndTime = connectionData.connectionEndTime;
        }
        // getClass() acts as a null check: a null source throws NullPointerException before any
        // instance is built.
        connectionData.getClass();
        // Throws if the source's originalIp is null, so a copy always carries a non-null
        // originalIp.
        Intrinsics.checkNotNullParameter(connectionData.originalIp, "originalIp");
        return new ConnectionData(connectionData.connectionStartTime, connectionEndTime, connectionData.originalIp,
                connectionData.originalLocationIso, connectionData.surfFrom, connectionData.surfFromLocationIso,
                connectionData.inn, connectionData.out, connectionData.diffIn, connectionData.diffOut);
    }

    /**
     * Strings are compared through Intrinsics.areEqual, which treats two nulls as equal, so
     * records with the same absent optional strings still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionData)) {
            return false;
        }
        ConnectionData connectionData = (ConnectionData) obj;
        if (this.connectionStartTime != connectionData.connectionStartTime) {
            return false;
        }
        if (this.connectionEndTime != connectionData.connectionEndTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalIp, connectionData.originalIp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalLocationIso, connectionData.originalLocationIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfFrom, connectionData.surfFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfFromLocationIso, connectionData.surfFromLocationIso)) {
            return false;
        }
        if (this.inn != connectionData.inn) {
            return false;
        }
        if (this.out != connectionData.out) {
            return false;
        }
        if (this.diffIn != connectionData.diffIn) {
            return false;
        }
        return this.diffOut == connectionData.diffOut;
    }

    public final int hashCode() {
        // Folds fields in constructor order with multiplier 31. With start 1 and end 2, this first
        // step gives 2 + 1*31 = 33, which is multiplied by 31 before originalIp's hash is added.
        // Long.hashCode gives small non-negative values their own value.
        int hash = ((Long.hashCode(this.connectionEndTime) + Long.hashCode(this.connectionStartTime) * 31) * 31 + this.originalIp.hashCode()) * 31;
        String originalLocationIso = this.originalLocationIso;
        // The three nullable strings contribute 0 when null, which keeps hashCode consistent with
        // equals.
        int hashCode = (hash + (originalLocationIso == null ? 0 : originalLocationIso.hashCode())) * 31;
        String surfFrom = this.surfFrom;
        int hashCode2 = (hashCode + (surfFrom == null ? 0 : surfFrom.hashCode())) * 31;
        String surfFromLocationIso = this.surfFromLocationIso;
        int hashCode3 = (hashCode2 + (surfFromLocationIso != null ? surfFromLocationIso.hashCode() : 0)) * 31;
        int hashCode4 = (Long.hashCode(this.inn) + hashCode3) * 31;
        int hashCode5 = (Long.hashCode(this.out) + hashCode4) * 31;
        int hashCode6 = (Long.hashCode(this.diffIn) + hashCode5) * 31;
        return Long.hashCode(this.diffOut) + hashCode6;
    }

    public final String toString() {
        return "ConnectionData(connectionStartTime=" + this.connectionStartTime + ", connectionEndTime=" +
                this.connectionEndTime + ", originalIp=" + this.originalIp + ", originalLocationIso=" +
                this.originalLocationIso + ", surfFrom=" + this.surfFrom + ", surfFromLocationIso=" +
                this.surfFromLocationIso + ", inn=" + this.inn + ", out=" + this.out + ", diffIn=" + this.diffIn +
                ", diffOut=" + this.diffOut + ")";
    }
}
