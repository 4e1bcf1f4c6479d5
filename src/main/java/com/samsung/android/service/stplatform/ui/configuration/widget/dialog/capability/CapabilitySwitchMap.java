/*
 * Builds two lookup arrays at class load, each indexed by enum ordinal. The first maps seven
 * CapabilityType constants to the case numbers 1 to 7. The second maps the two FadeItemType
 * constants to 1 and 2. Any constant not listed keeps slot 0, which a switch treats as no matching
 * case.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType;

// Ordinal-to-case tables for switches over CapabilityType and FadeItemType.
public abstract class CapabilitySwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType;

    static {
        // The length comes from values(), so any CapabilityType ordinal indexes within bounds.
        int[] is = new int[CapabilityType.values().length];
        // Each assignment has its own try block, so one missing constant leaves only its own slot
        // at 0 and the rest are still filled. AudioVolume, for instance, maps to 3.
        try {
            is[CapabilityType.AirConditionerMode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.AirConditionerFanMode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.AudioVolume.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.AudioMute.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.TvChannel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.RobotCleanerMovement.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[CapabilityType.MediaPlayback.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = is;
        // This is a separate array because FadeItemType ordinals are counted independently of
        // CapabilityType. WHEN_DURATION_ENDS maps to 2.
        int[] is1 = new int[FadeItemType.values().length];
        try {
            is1[FadeItemType.FADE_DURATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[FadeItemType.WHEN_DURATION_ENDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType = is1;
    }
}
