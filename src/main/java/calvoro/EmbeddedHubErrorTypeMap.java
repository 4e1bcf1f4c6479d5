/*
 * Builds a lookup table from EmbeddedHubErrorType ordinals to case numbers 1 to 4, so switch
 * statements can branch on fixed integers. Constants not listed stay 0. Each entry catches
 * NoSuchFieldError, so an enum constant that cannot be resolved at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package calvoro;

import com.bratelor.smartclient.manager.hubedge.model.EmbeddedHubErrorType;

public abstract class EmbeddedHubErrorTypeMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$hubedge$model$EmbeddedHubErrorType;

    static {
        // The table is sized from values(), so every ordinal has a slot.
        int[] map = new int[EmbeddedHubErrorType.values().length];
        try {
            map[EmbeddedHubErrorType.ONBOARDING_FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmbeddedHubErrorType.START_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmbeddedHubErrorType.STOP_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EmbeddedHubErrorType.FACTORY_RESET_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$manager$hubedge$model$EmbeddedHubErrorType = map;
    }

}
