// Stand-in for OkHttp's TaskRunner (R8 name E4.d): its companion and logger, handing on to okhttp3.internal.concurrent.TaskRunner.
package E4;

import java.util.logging.Logger;

public final class d {
    public static final okhttp3.internal.concurrent.TaskRunner.Companion h = okhttp3.internal.concurrent.TaskRunner.Companion;
    public static final Logger j = h.getLogger();
}
