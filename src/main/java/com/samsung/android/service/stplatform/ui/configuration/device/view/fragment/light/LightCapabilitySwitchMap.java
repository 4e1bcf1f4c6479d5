/*
 * Maps CapabilityType ordinals to switch case numbers: SwitchLevel 1, ColorTemperature 2,
 * ColorControl 3; every other constant keeps the array default 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class LightCapabilitySwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        int[] capabilityMap = new int[CapabilityType.values().length];
        // If a named constant is absent at run time, NoSuchFieldError is caught and its slot stays
        // 0.
        try {
            capabilityMap[CapabilityType.SwitchLevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.ColorTemperature.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.ColorControl.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = capabilityMap;
    }
}
