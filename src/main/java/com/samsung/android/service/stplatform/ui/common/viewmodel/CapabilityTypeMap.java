/*
 * Builds a switch table over CapabilityType ordinals that maps ColorTemperature to 1, SwitchLevel
 * to 2 and every other constant to 0. Each entry is guarded, so a constant missing at run time
 * leaves its slot at 0 instead of failing class initialization.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class CapabilityTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        int[] switchMap = new int[CapabilityType.values().length];
        try {
            switchMap[CapabilityType.ColorTemperature.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CapabilityType.SwitchLevel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = switchMap;
    }
}
