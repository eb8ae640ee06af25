/*
 * Abstracts the clock as a single nanosecond reading.
 */
package time;

public interface TimeSource {
    long currentTimeNanos();
}
