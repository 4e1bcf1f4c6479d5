/*
 * Static logging entry point: four methods forward messages to one shared Logger, next to a
 * listener list and a volatile array of sinks.
 */
package app.logging;

import java.util.ArrayList;

abstract public class RegistryHolder {

    public static final Logger logger = new Logger();

    public static void d(String message) { logger.d(message); }
    public static void e(String message) { logger.e(message); }
    public static void debug(String message) { logger.debug(message); }
    public static void error(String message) { logger.error(message); }
    public static final ArrayList listeners = new ArrayList();
    public static volatile LogSink[] cache;
    static {
        // Starting with an empty array rather than null lets iteration before any sink is added
        // see zero entries.
        RegistryHolder.cache = new LogSink[0];
    }
}
