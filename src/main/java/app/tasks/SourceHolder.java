/*
 * Holds a single DataSource reference, set once at construction.
 */
package app.tasks;

public final class SourceHolder {
    public final DataSource source;

    public SourceHolder(DataSource source) {
        this.source = source;
    }
}
