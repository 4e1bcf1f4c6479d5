package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's event-log builder, under the name the code imports (the vendor SDK is served by no
 * registry; this is not Glide). {@link #b} puts a field, {@link #c} names the event, {@link #a} builds the log.
 */
public final class f_2 {
    private final Map<String, String> log = new HashMap<>();

    /** kind 1 builds an event log ("t" = "ev"). */
    public f_2(int kind) {
        if (kind == 1) {
            log.put("t", "ev");
        }
    }

    public f_2 b(String key, String value) {
        log.put(key, value);
        return this;
    }

    public f_2 c(String eventName) {
        return b("en", eventName);
    }

    /** The log, stamped with the time it was built. */
    public Map<String, String> a() {
        Map<String, String> built = new HashMap<>(log);
        built.put("ts", String.valueOf(System.currentTimeMillis()));
        return built;
    }
}
