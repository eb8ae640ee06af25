/*
 * Successful Result carrying an arbitrary, possibly null payload; equality and hash depend only on
 * that payload.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result {
    public final Object data;

    public Success(Object data) {
        this.data = data;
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
        Object data = this.data;
        // A null payload hashes to 0, so Success(null) instances are equal and hash alike.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the payload through its own toString, or null.
        return "Success(data=" + this.data + ")";
    }
}
