/*
 * Fills two independent ordinal-to-case-number tables when the class loads. One covers four
 * CapabilityPreferenceType constants with cases 1 to 4, and the other covers seventeen
 * CapabilityType constants with cases 1 to 17. Slots for unlisted constants keep the int default
 * 0, which matches none of the numbers assigned. The numbering is local to each table: AudioVolume
 * is 3 here but 5 in CapabilityTypeSwitchMap.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceType;

public abstract class CapabilityPreferenceSwitchMap {
  /**
   * Sized by CapabilityPreferenceType.values().length, so every constant has a slot; for example,
   * EDITTEXT_PREFERENCE's ordinal indexes the value 4.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$preference$CapabilityPreferenceType;
  /**
   * Numbers are assigned in listing order rather than by ordinal, so AudioNotification is 1 and
   * LightingEffectFade is 17 whatever their positions in CapabilityType.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

  static {
    int[] preferenceTypeOrdinals = new int[CapabilityPreferenceType.values().length];
    try {
      // Catching NoSuchFieldError skips only this slot when the constant is absent at run time,
      // and the remaining entries are still filled.
      preferenceTypeOrdinals[CapabilityPreferenceType.NORMAL_PREFERENCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      preferenceTypeOrdinals[CapabilityPreferenceType.SESL_SWITCH_PREFERENCE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      preferenceTypeOrdinals[CapabilityPreferenceType.SWITCH_PREFERENCE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      preferenceTypeOrdinals[CapabilityPreferenceType.EDITTEXT_PREFERENCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$ui$configuration$widget$preference$CapabilityPreferenceType = preferenceTypeOrdinals;
    // Uses a separate array sized by CapabilityType, so writes here cannot touch the
    // preference-type table.
    int[] capabilityTypeOrdinals = new int[CapabilityType.values().length];
    try {
      capabilityTypeOrdinals[CapabilityType.AudioNotification.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.CustomTextNotification.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AudioVolume.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.TvChannel.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.SwitchLevel.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.WindowShadeLevel.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AirConditionerTropicalNightMode.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.RobotCleanerMovement.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AudioMute.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.MediaPlayback.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.Ambient.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AirConditionerOptionalMode.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.LightingEffectCircadian.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AirConditionerMode.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.ThermostatCoolingSetPoint.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.AirConditionerFanMode.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      capabilityTypeOrdinals[CapabilityType.LightingEffectFade.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = capabilityTypeOrdinals;
  }
}
