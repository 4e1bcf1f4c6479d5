package app.logging;

import java.util.ArrayList;

abstract public class RegistryHolder {

    public static final Logger lock = new Logger();
    // The same logger under the other names its callers use.
    public static final Logger logger = lock;
    public static final Logger registry = lock;
    public static final Logger log = lock;
    public static final Logger LOG = lock;
    public static final Logger instance = lock;

    public static void d(String message) { lock.d(message); }
    public static void e(String message) { lock.e(message); }
    public static void debug(String message) { lock.debug(message); }
    public static void error(String message) { lock.error(message); }
    public static final ArrayList listeners = new ArrayList();
    public static volatile LogSink[] cache;
    static {
        // Starts as an empty array rather than null, so early readers see zero sinks.
        RegistryHolder.cache = new LogSink[0];
    }
}
