/*
 * Builds an int table indexed by the ordinal of each LazyThreadSafetyMode constant, storing 1, 2
 * and 3 for SYNCHRONIZED, PUBLICATION and NONE.
 */
package app.util2;

import kotlin.LazyThreadSafetyMode;

// Ordinal lookup table used by switches over LazyThreadSafetyMode.
public abstract class LazyModeMapping {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        // Sizing by values() gives every ordinal a slot; any constant not set below keeps 0.
        int[] mapping = new int[LazyThreadSafetyMode.values().length];
        // Each store has its own catch, so a constant missing at runtime leaves only its own slot
        // at 0.
        try {
            mapping[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = mapping;
    }
}
