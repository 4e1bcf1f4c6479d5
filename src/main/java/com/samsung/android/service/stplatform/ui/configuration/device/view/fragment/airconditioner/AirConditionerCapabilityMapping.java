/*
 * Builds an int array indexed by CapabilityType ordinal when the class loads. Seven constants map
 * to labels 1 through 7, and every other constant keeps 0, the array default.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

/** Switch lookup table from {@link CapabilityType} ordinals to case labels. */
public abstract class AirConditionerCapabilityMapping {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        // Sized to the full values() length so that any constant's ordinal is a valid index.
        int[] caseLabels = new int[CapabilityType.values().length];
        // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the others still fill.
        try {
            caseLabels[CapabilityType.AirConditionerMode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.ThermostatCoolingSetPoint.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.AirConditionerFanMode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.AirConditionerOptionalMode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.AirConditionerTropicalNightMode.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.AudioNotification.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[CapabilityType.AudioVolume.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Example: looking up AudioVolume.ordinal() gives 7, and an unlisted constant gives 0,
        // which matches no listed label.
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = caseLabels;
    }
}
