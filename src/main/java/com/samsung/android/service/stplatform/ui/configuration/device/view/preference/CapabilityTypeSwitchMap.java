/*
 * Builds a table from CapabilityType ordinals to case numbers 1 through 5 when the class loads,
 * leaving every other constant at 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class CapabilityTypeSwitchMap {
  /**
   * Numbering is local to this table: AudioVolume maps to 5 here, 3 in
   * CapabilityPreferenceSwitchMap and 3 in TelevisionAndProjectorSwitchMap. Only its own five
   * constants are non-zero.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

  static {
    int[] ordinals = new int[CapabilityType.values().length];
    try {
      ordinals[CapabilityType.AirConditionerOptionalMode.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.AirConditionerTropicalNightMode.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.AudioMute.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.Ambient.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.AudioVolume.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = ordinals;
  }
}
