// Stand-in for the Crashlytics breadcrumb source held by SourceHolder (not served): no members are called.
package app.tasks;

public interface DataSource {
}
