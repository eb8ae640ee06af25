// Stand-in for Crashlytics' BreadcrumbSource (not served): called members only.
package breadcrumbs;

import app.tasks.SourceHolder;

public interface BreadcrumbSource {
    void registerHandler(SourceHolder handler);
}
