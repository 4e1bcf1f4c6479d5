/*
 * Holds one shared instance built during class initialisation; it has no state.
 */
package app.util2;

public final class DefaultMarker {
    public static final DefaultMarker instance;

    static {
        instance = new DefaultMarker();
    }
}
