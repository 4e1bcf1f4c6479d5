/*
 * Holds one table that maps eleven CapabilityType constants, by ordinal, to the case numbers 1 to
 * 11; every other ordinal reads 0. The static initializer runs once, when the class is first
 * initialized, and fills a fresh array before assigning it to the public final field.
 */
package app.brinolin;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

// Enum ordinal to switch case table.
public abstract class CapabilityOrdinalMaps {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        // The length comes from the enum as loaded, so any ordinal is in range; looking up a
        // constant that is not listed here, such as Switch, gives 0.
        int[] is = new int[CapabilityType.values().length];
        try {
            // Catching NoSuchFieldError leaves a slot at 0 if the constant is gone at run time.
            // AirConditionerFanMode is 1 here but 18 in DeviceSwitchMap.
            is[CapabilityType.AirConditionerFanMode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerMode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AudioVolume.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AudioMute.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.TvChannel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.MediaPlayback.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.RobotCleanerMovement.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.Ambient.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerOptionalMode.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.LightingEffectCircadian.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerTropicalNightMode.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // A switch on this array must use these numbers; for example,
        // AirConditionerTropicalNightMode is 11 here, while it is 5 in DeviceSwitchMap.
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = is;
    }
}
