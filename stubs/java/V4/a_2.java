// Stand-in for the logging facade under its R8 name (V4.a: Timber's tree forest): a.a(message)
// logs through logging.Log2.
package V4;

import logging.Log2;

public final class a_2 {
    public static final a_2 a = new a_2();

    public void a(String message) {
        Log2.logger.log(message);
    }
}
