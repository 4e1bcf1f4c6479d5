/*
 * Maps CapabilityType ordinals to switch case numbers: AudioVolume 1, RobotCleanerMovement 2,
 * MediaPlayback 3, AudioMute 4, AudioNotification 5; every other constant keeps 0, which no case
 * matches.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.rvc;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class RvcCapabilitySwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        int[] capabilityMap = new int[CapabilityType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, is skipped and leaves its slot at 0 while the others still fill.
        try {
            capabilityMap[CapabilityType.AudioVolume.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.RobotCleanerMovement.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.MediaPlayback.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.AudioMute.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.AudioNotification.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = capabilityMap;
    }
}
