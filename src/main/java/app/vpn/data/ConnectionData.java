package app.vpn.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * An immutable connection record: start and end times, addresses and location codes, and four long
 * counters.
 */
@Serializable
public final class ConnectionData {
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

    /**
     * Positional argument order: start, end, originalIp, originalLocationIso, surfFrom,
     * surfFromLocationIso, inn, out, diffIn, diffOut.
     */
    public ConnectionData(long j, long j2, String str, String str2, String str3, String str4, long j3, long j4, long j5, long j6) {
        this.connectionStartTime = j;
        this.connectionEndTime = j2;
        this.originalIp = str;
        this.originalLocationIso = str2;
        this.surfFrom = str3;
        this.surfFromLocationIso = str4;
        this.inn = j3;
        this.out = j4;
        this.diffIn = j5;
        this.diffOut = j6;
    }

    // Used by the serializer: bits of seen000 mark the fields that were present, absent ones get defaults.
    public ConnectionData(int seen000, long connectionStartTime, long connectionEndTime, String originalIp,
                          String originalLocationIso, String surfFrom, String surfFromLocationIso, long inn, long out,
                          long diffIn, long diffOut) {
        // Bit n matches descriptor element n. The defaults used here must equal the values that
        // serialize treats as default and skips, or round trips would change data.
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
     * Only bit 2 of i selects a new connectionEndTime. Without it, the end time is copied from the
     * source. Every other field is always copied unchanged.
     */
    public static ConnectionData copy$default(ConnectionData connectionData, long j, int i) {
        long j2 = connectionData.connectionStartTime;
        if ((i & 2) != 0) {
            j = connectionData.connectionEndTime;
        }
        long j3 = j;
        String str = connectionData.originalIp;
        String str2 = connectionData.originalLocationIso;
        String str3 = connectionData.surfFrom;
        String str4 = connectionData.surfFromLocationIso;
        long j4 = connectionData.inn;
        long j5 = connectionData.out;
        long j6 = connectionData.diffIn;
        long j7 = connectionData.diffOut;
        connectionData.getClass();
        // Throws if originalIp is null, which keeps it non-null in the copy.
        Intrinsics.checkNotNullParameter(str, "originalIp");
        return new ConnectionData(j2, j3, str, str2, str3, str4, j4, j5, j6, j7);
    }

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
        // Uses 31-multiplier hashing over the fields in declaration order, matching the fields
        // that equals compares. Null strings contribute 0.
        int m = ((Long.hashCode(this.connectionEndTime) + Long.hashCode(this.connectionStartTime) * 31) * 31 + this.originalIp.hashCode()) * 31;
        String str = this.originalLocationIso;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.surfFrom;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.surfFromLocationIso;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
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
