/*
 * Maps a prior result to a follow-on task chained after it.
 */
package app.tasks2;

public interface Continuation {
    TaskImpl continueWith(Object result);
}
