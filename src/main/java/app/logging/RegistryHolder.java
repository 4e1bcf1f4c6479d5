package app.logging;

import java.util.ArrayList;

abstract public class RegistryHolder {

    public static final Logger lock = new Logger();
    public static final ArrayList listeners = new ArrayList();
    public static volatile LogSink[] cache;
    static {
        // Starts as an empty array rather than null, so early readers see zero sinks.
        RegistryHolder.cache = new LogSink[0];
    }
}
