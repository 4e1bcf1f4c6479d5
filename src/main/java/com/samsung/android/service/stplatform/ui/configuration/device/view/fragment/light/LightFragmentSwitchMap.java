/*
 * Holds two ordinal-to-case tables for switches over these enums: CapabilityType maps SwitchLevel
 * to 1 and ColorTemperature to 2, and FadeItemType maps NOT_SET to 1, FADE_DURATION to 2 and
 * WHEN_DURATION_ENDS to 3.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType;

public abstract class LightFragmentSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType;

    static {
        // Sized by the enum's constant count so every ordinal indexes in range; unlisted constants
        // read 0, which matches no case.
        int[] capabilityMap = new int[CapabilityType.values().length];
        try {
            capabilityMap[CapabilityType.SwitchLevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.ColorTemperature.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = capabilityMap;
        int[] fadeItemMap = new int[FadeItemType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            fadeItemMap[FadeItemType.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fadeItemMap[FadeItemType.FADE_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fadeItemMap[FadeItemType.WHEN_DURATION_ENDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType = fadeItemMap;
    }
}
