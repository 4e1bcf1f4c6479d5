/*
 * Builds an ordinal-indexed array at class load for ColorTemperaturePicker.Mode, mapping SINGLE to
 * 1 and DUAL to 2. Any other mode keeps 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature;

// Ordinal-to-case table for switches over ColorTemperaturePicker.Mode.
public abstract class ColorTemperatureModeSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$dialog$capability$color$temperature$ColorTemperaturePicker$Mode;

    static {
        int[] is = new int[ColorTemperaturePicker.Mode.values().length];
        // If a constant is absent at runtime, the caught NoSuchFieldError leaves that slot at 0.
        try {
            is[ColorTemperaturePicker.Mode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ColorTemperaturePicker.Mode.DUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$dialog$capability$color$temperature$ColorTemperaturePicker$Mode = is;
    }
}
