// Stand-in for OkHttp's TaskRunner.RealBackend (not served under this name): called members only.
package backend;

import java.util.concurrent.Executor;

public class ExecutorBackend {
    public Executor executor;
}
