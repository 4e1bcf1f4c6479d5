/*
 * Fills an ordinal-indexed table once at class load: SwitchLevel gives 1, WindowShadeLevel gives
 * 2, and any other CapabilityType gives 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.blind;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

/** Switch lookup table from {@link CapabilityType} ordinals to case labels. */
public abstract class BlindCapabilityMapping {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        int[] caseLabels = new int[CapabilityType.values().length];
        // Separate try blocks keep one constant missing at run time from skipping the other.
        try {
            caseLabels[CapabilityType.SwitchLevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.WindowShadeLevel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = caseLabels;
    }
}
