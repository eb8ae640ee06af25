// Stand-in: the app's logger (logging.Logger) under the name LocationServerSelector uses; hands each
// line on to logging.Log2.
package app.logger;

public final class DebugLogger {
    public void log(String message) {
        logging.Log2.logger.log(message);
    }
}
