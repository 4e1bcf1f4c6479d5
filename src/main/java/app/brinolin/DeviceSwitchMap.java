/*
 * Builds two tables indexed by ordinal. One gives eighteen CapabilityType constants the case
 * numbers 1 to 18; the other gives the DeviceType constants Television and Projector the numbers 1
 * and 2. Both are filled once in the static initializer. Any constant that is not listed, or that
 * is missing at run time and caught as NoSuchFieldError, keeps 0, which matches no numbered case.
 */
package app.brinolin;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.entity.common.DeviceType;

// Enum ordinal to switch case tables.
public abstract class DeviceSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$DeviceType;

    static {
        // One slot per CapabilityType ordinal; for example, the slot at ColorTemperature's ordinal
        // holds 2, so a switch on this array takes its second case for that constant.
        int[] is = new int[CapabilityType.values().length];
        try {
            is[CapabilityType.TvChannel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.ColorTemperature.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerMode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerOptionalMode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerTropicalNightMode.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels are local to each table: ColorControl is 6 here but 5 in
            // CapabilityGroupSwitchMap, so the numbers cannot be shared between them.
            is[CapabilityType.ColorControl.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.Ambient.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.ThermostatCoolingSetPoint.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AudioNotification.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.CustomTextNotification.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.MediaPlayback.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AudioMute.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.RobotCleanerMovement.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.LightingEffectCircadian.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AudioVolume.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // WindowShadeLevel and SwitchLevel appear in none of the other tables shown, so only a
            // switch on this array can tell them apart from unlisted constants.
            is[CapabilityType.WindowShadeLevel.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.SwitchLevel.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityType.AirConditionerFanMode.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = is;
        // This table is separate from the capability one, so its values 1 and 2 can reuse
        // capability numbers without conflict; every other device type reads 0.
        int[] is1 = new int[DeviceType.values().length];
        try {
            is1[DeviceType.Television.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeviceType.Projector.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$DeviceType = is1;
    }
}
