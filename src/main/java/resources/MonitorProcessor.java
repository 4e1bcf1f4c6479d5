package resources;

public abstract class MonitorProcessor {
    /**
     * Resource ID for empty preference screen
     */
    public static final int preference_empty_screen;

    static {
        // Because it is assigned here rather than inline, callers read this at run time instead of
        // inlining it.
        preference_empty_screen = 2132017157;
    }
}
