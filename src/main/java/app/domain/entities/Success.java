package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Successful outcome; data may be null, which equals and hashCode both allow.
 */
public final class Success extends Result {
    public final Object data;

    public Success(Object object) {
        this.data = object;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Success)) {
            return false;
        }
        Success success = (Success) that;
        if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.data;
        // Null data hashes to 0, keeping hashCode consistent with equals on two null payloads.
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
