// Stand-in for play-services-tasks' TaskCompletionSource as the Crashlytics report sender uses it
// (not served under this name): called members only.
package app.tasks2;

public interface ResultSink {
    void fail(Exception exception);

    void complete(Object result);
}
