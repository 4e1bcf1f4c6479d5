/*
 * Builds an ordinal-indexed array at class load that maps SeekBarUnit.TEMPERATURE to 1 and PERCENT
 * to 2. Other constants keep 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarUnit;

// Ordinal-to-case table for switches over SeekBarUnit.
public abstract class SeekBarUnitSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$data$SeekBarUnit;

    static {
        int[] is = new int[SeekBarUnit.values().length];
        // A NoSuchFieldError at runtime leaves the slot at 0 and does not abort initialisation.
        try {
            is[SeekBarUnit.TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SeekBarUnit.PERCENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$data$SeekBarUnit = is;
    }
}
