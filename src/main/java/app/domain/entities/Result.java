package app.domain.entities;

/**
 * Outcome of an operation: either a {@link Success} or a {@link Failure}.
 */
public abstract class Result {
}
