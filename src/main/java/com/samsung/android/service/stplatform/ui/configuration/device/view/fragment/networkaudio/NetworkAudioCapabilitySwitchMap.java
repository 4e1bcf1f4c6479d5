/*
 * Maps CapabilityType ordinals to switch case numbers: AudioVolume 1, MediaPlayback 2, AudioMute
 * 3, AudioNotification 4; all other constants keep 0, which no case matches.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.networkaudio;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class NetworkAudioCapabilitySwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        int[] capabilityMap = new int[CapabilityType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time is skipped and
        // its slot stays 0.
        try {
            capabilityMap[CapabilityType.AudioVolume.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.MediaPlayback.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.AudioMute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            capabilityMap[CapabilityType.AudioNotification.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = capabilityMap;
    }
}
