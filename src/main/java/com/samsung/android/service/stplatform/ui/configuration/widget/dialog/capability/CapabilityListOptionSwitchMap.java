/*
 * Builds, once at class load, an array indexed by CapabilityListOption ordinal. It maps four
 * constants to the case numbers 1 to 4, and every other constant keeps 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

// Ordinal-to-case table for switches over CapabilityListOption.
public abstract class CapabilityListOptionSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$dialog$capability$CapabilityListOption;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index.
        int[] is = new int[CapabilityListOption.values().length];
        // NoSuchFieldError is swallowed so that a constant absent at runtime leaves its slot at 0
        // and does not fail class initialisation. For example, FADE_DURATION_30_MINUTES maps to 2.
        try {
            is[CapabilityListOption.FADE_DURATION_15_MINUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityListOption.FADE_DURATION_30_MINUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityListOption.FADE_DURATION_60_MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityListOption.DURATION_ENDS_CIRCADIAN_LIGHTING_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$dialog$capability$CapabilityListOption = is;
    }
}
