/*
 * Failure outcome of a Result, wrapping the Throwable that caused it. Two failures are equal when
 * their throwables are equal by equals, and toString renders the value as Error(throwable=...).
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) object;
        if (!Intrinsics.areEqual(this.throwable, failure.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the throwable alone, which matches equals, since equals compares
        // only that field.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
