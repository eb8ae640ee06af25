// Stand-in: the app's logger (logging.Log2) under the name LocationServerSelector uses.
package app.log;

import app.logger.DebugLogger;

public final class Log2 {
    public static final DebugLogger logger = new DebugLogger();
}
