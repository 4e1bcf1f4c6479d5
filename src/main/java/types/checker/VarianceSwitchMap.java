/*
 * Builds, once at class load, an array mapping each Variance ordinal to case number 1, 2 or 3 for
 * switch statements to index.
 */
package types.checker;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** Maps {@link Variance} ordinals to the case numbers of switches over variances. */
public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // Sized to all Variance constants; any slot not set stays 0.
        int[] map = new int[Variance.values().length];
        // A NoSuchFieldError for a missing constant is caught, leaving its slot 0.
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = map;
    }
}
